package app.ui.dialog;

import java.util.List;

import app.listener.SelectionListener;

import models.CalendarSettings;

/**
 * A tapped sect becomes the only one marked in the open sect picker; OK saves it.
 */
public final class SectionSelectionCallback implements SelectionListener {
    public final SectionPickerState state;
    public final List<CalendarSettings> sects;

    public SectionSelectionCallback(SectionPickerState state, List<CalendarSettings> sects) {
        this.state = state;
        this.sects = sects;
    }

    @Override
    public void onSelected(int position) {
        for (int i = 0; i < sects.size(); i++) {
            sects.get(i).selected = i == position;
        }
        state.adapter.notifyDataSetChanged();
    }
}
