package app.ui.dialog;

import java.util.List;

import callbacks.ItemClickListener;

import models.CalendarSettings;

/**
 * A tapped sect becomes the only one marked in the open sect picker; OK saves it.
 */
public final class SectionSelectionCallback implements ItemClickListener {
    public final SectionPickerState state;
    public final List<CalendarSettings> sects;

    public SectionSelectionCallback(SectionPickerState state, List<CalendarSettings> sects) {
        this.state = state;
        this.sects = sects;
    }

    @Override
    public void onItemClicked(int position) {
        // Clears every other mark, so at most one sect is selected; a position out of range clears
        // them all.
        for (int i = 0; i < sects.size(); i++) {
            sects.get(i).selected = i == position;
        }
        // state.adapter must already be set, or this throws.
        state.adapter.notifyDataSetChanged();
    }
}
