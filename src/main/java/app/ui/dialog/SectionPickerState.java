package app.ui.dialog;

import android.app.Activity;

import callbacks.LocationChangeListener;

import ui.prayer.SectionListAdapter;

/**
 * Shared state of the sect picker (MultiActionClickListener kind 0 builds the dialog): the activity
 * it shows on, the list's adapter while it is open, and the owner whose sect label follows.
 */
public final class SectionPickerState {
    public final Activity activity;
    public final LocationChangeListener listener;
    /**
     * Null until the dialog is built; the item callback and OK both use it, so it must be set
     * first.
     */
    public SectionListAdapter adapter;

    public SectionPickerState(Activity activity, LocationChangeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
