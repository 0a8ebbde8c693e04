package drag;

import dialogs.LocationPickerDialog;

import ui.prayer.CityListAdapter;

/**
 * Hands a saved-city row's handle press to the city picker, whose ItemTouchHelper starts the drag.
 */
public final class DragStartCallback implements CityListAdapter.CityStubB {
    /**
     * Kept so the handle press reaches this picker, whose itemTouchHelper is set in show().
     */
    public final LocationPickerDialog target;

    public DragStartCallback(LocationPickerDialog target) {
        this.target = target;
    }
}
