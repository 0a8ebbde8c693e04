package selection;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.List;

import callbacks.ItemClickListener;
import app.ui.dialog.AdhanPickerDialog;

import models.AdhanInfo;

/**
 * A tapped adhan becomes the only one marked in the open adhan picker (OK saves it) and plays as a
 * preview; a later tap stops the earlier preview.
 */
public final class AdhanSelectListener implements ItemClickListener {
    public final AdhanPickerDialog picker;
    public final List<AdhanInfo> adhans;
    public MediaPlayer preview;

    public AdhanSelectListener(AdhanPickerDialog picker, List<AdhanInfo> adhans) {
        this.picker = picker;
        this.adhans = adhans;
    }

    @Override
    public void onItemClicked(int position) {
        for (int i = 0; i < adhans.size(); i++) {
            // Every entry is reset, so exactly the tapped one ends selected.
            adhans.get(i).selected = i == position;
        }
        picker.adapter.notifyDataSetChanged();
        if (preview != null) {
            // Releasing the previous player stops its sound before the next preview starts.
            preview.release();
        }
        preview = new MediaPlayer();
        try {
            preview.setDataSource(adhans.get(position).url);
            preview.setOnPreparedListener(MediaPlayer::start);
            // Loading runs asynchronously, off the main thread; playback starts once prepared.
            preview.prepareAsync();
        } catch (IOException | RuntimeException e) {
            preview.release();
            preview = null;
        }
    }
}
