package handlers;

import dialogs.LocationPickerDialog;

import ui.prayer.CityListAdapter;

/**
 * Tells the city picker that a saved-city row was dropped, so it keeps the new order.
 */
public final class DragEndCallback implements CityListAdapter.CityStub {
    /**
     * The dialog that receives the drop; nothing else is kept.
     */
    public final LocationPickerDialog target;

    public DragEndCallback(LocationPickerDialog target) {
        this.target = target;
    }
}
