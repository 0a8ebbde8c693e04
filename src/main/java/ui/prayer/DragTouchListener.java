package ui.prayer;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import drag.DragStartCallback;

/**
 * Touch handler on a city row's move handle that starts a drag through the dialog's
 * ItemTouchHelper the moment the handle is pressed.
 */
public final class DragTouchListener implements android.view.View.OnTouchListener
{

    public final CityListAdapter owner;
    public final RecyclerView.ViewHolder viewHolder;

    // Starts dragging the row as soon as its handle is pressed; returns false so the event is not
    // consumed and the view still receives it.
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        CityListAdapter citylistadapter = owner;
        RecyclerView.ViewHolder holder = viewHolder;
        // Action 0 is ACTION_DOWN, so only the press starts the drag and later events are ignored.
        if(motionevent.getActionMasked() == 0)
        {
            ItemTouchHelper touchHelper = ((DragStartCallback) citylistadapter.leftListener).target.itemTouchHelper;
            // startDrag logs an error instead when dragging is not enabled (the top 8 bits of the
            // movement flags hold the drag directions) or the holder is not a child of the helper's
            // RecyclerView; otherwise it resets the velocity tracker and both offsets and selects the
            // holder in the drag state.
            touchHelper.startDrag(holder);
        }
        return false;
    }

    public DragTouchListener(CityListAdapter citylistadapter, RecyclerView.ViewHolder holder)
    {
        owner = citylistadapter;
        viewHolder = holder;
    }
}
