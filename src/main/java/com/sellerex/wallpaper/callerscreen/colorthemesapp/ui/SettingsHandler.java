/*
 * Playback listener that ignores start, stop and pause. On a progress value of 4 or 5 it saves
 * true under the fragment's went_to_market key through the fragment's editor. Any other value
 * changes nothing. The fragment must have passed onCreate first, since that is where its editor is
 * set.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui;

import playback.PlaybackListener;

public final class SettingsHandler implements PlaybackListener {
    public final SettingsFragment fragment;

    public SettingsHandler(SettingsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onPause() {}

    // Values 4 and 5 record that the user went to the market
    @Override
    public final void onProgress(int progress) {
        if (progress == 4) {
            fragment.editor.putBoolean(fragment.wentToMarketKey, true).apply();
        }else if (progress == 5)
            fragment.editor.putBoolean(fragment.wentToMarketKey, true).apply();
    }
}
