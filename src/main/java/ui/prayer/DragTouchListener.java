package ui.prayer;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p;

import app.ui.dialog.CityManagerDialog;

import drag.DragStartCallback;

/**
 * Touch handler on a city row's move handle that starts a drag through the dialog's
 * ItemTouchHelper the moment the handle is pressed.
 */
public final class DragTouchListener implements android.view.View.OnTouchListener
{

    public final CityListAdapter owner;
    public final RecyclerView.b0_2 viewHolder;

    // Starts dragging the row as soon as its handle is pressed.
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        CityListAdapter citylistadapter = owner;
        RecyclerView.b0_2 holder = viewHolder;
        // Action 0 is ACTION_DOWN, so only the press starts the drag and later events are ignored.
        if(motionevent.getActionMasked() == 0)
        {
            p touchHelper = ((CityManagerDialog) ((DragStartCallback) citylistadapter.leftListener).target).itemTouchHelper;
            String message;
            // The top 8 bits of the movement flags hold the drag directions; if none are set,
            // dragging is off and an error is logged instead.
            if((touchHelper.m.d(touchHelper.r, holder) & 0xff0000) == 0)
            {
                message = "Start drag has been called but dragging is not enabled";
            } else
            {
                if(holder.a.getParent() == touchHelper.r)
                {
                    VelocityTracker tracker = touchHelper.t;
                    if(tracker != null)
                    {
                        tracker.recycle();
                    }
                    // Replaces any previous velocity tracker and resets both offsets before the
                    // drag starts.
                    touchHelper.t = VelocityTracker.obtain();
                    touchHelper.i_3 = 0.0F;
                    touchHelper.h = 0.0F;
                    // Action state 2 is the drag state.
                    touchHelper.s(holder, 2);
                    // Returns false so the event is not consumed and the view still receives it.
                    return false;
                }
                message = "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.";
            }
            Log.e("ItemTouchHelper", message);
        }
        return false;
    }

    public DragTouchListener(CityListAdapter citylistadapter, RecyclerView.b0_2 holder)
    {
        owner = citylistadapter;
        viewHolder = holder;
    }
}
