/*
 * Drives drag-to-reorder and swipe-to-mark for CityListAdapter rows through ItemTouchHelper. Until
 * the public dragging field is set true, the movement flags are zero and nothing can be dragged or
 * swiped. Moves swap entries in the adapter's list, and swipes flip a row's delete mark. Selection
 * start and end are forwarded to the row's DraggableViewHolder hooks.
 */
package ui.prayer;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.Collections;

public final class ItemDragCallback extends ItemTouchHelper.Callback
{
    public final ItemTouchAdapter adapter;
    public boolean dragging;

    @Override
    public final void clearView(RecyclerView recyclerview, RecyclerView.ViewHolder holder)
    {
        super.clearView(recyclerview, holder);
        // Undoes the fade applied in onChildDraw during a swipe before the row's own reset runs.
        holder.itemView.setAlpha(1.0F);
        ((DraggableViewHolder)holder).onItemClear();
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerview, RecyclerView.ViewHolder holder)
    {
        if(!dragging)
        {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        } else
        {
            // Allows dragging up or down (1 | 2) and swiping toward start or end (16 | 32).
            return ItemTouchHelper.Callback.makeMovementFlags(3, 48);
        }
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerview, RecyclerView.ViewHolder holder, float dX, float dY, int actionState,
            boolean active)
    {
        super.onChildDraw(canvas, recyclerview, holder, dX, dY, actionState, active);
        // Fade the row out while it is swiped.
        if(actionState == 1)
        {
            View itemView = holder.itemView;
            // Alpha falls with distance: on a 540 px row swiped 270 px it is 0.5, reaching 0 at
            // full width.
            itemView.setAlpha(1.0F - Math.abs(dX) / itemView.getWidth());
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerview, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target)
    {
        if(holder.getItemViewType() != target.getItemViewType())
        {
            return false;
        } else
        {
            int from = holder.getAdapterPosition();
            int to = target.getAdapterPosition();
            CityListAdapter citylistadapter = (CityListAdapter)adapter;
            // Swaps positions from and to, so dragging row 3 over row 2 exchanges items[3] and
            // items[2] before the move is announced.
            Collections.swap(citylistadapter.items, from, to);
            citylistadapter.notifyItemMoved(from, to);
            return true;
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder holder, int i)
    {
        // State 0 is idle, and ItemTouchHelper may pass a null holder then, so only an active drag
        // or swipe is forwarded.
        if(i != 0)
        {
            ((DraggableViewHolder)holder).onItemSelected();
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction)
    {
        int position = holder.getAdapterPosition();
        CityListAdapter citylistadapter = (CityListAdapter)adapter;
        // The row is kept and its mark flipped, so a second swipe unmarks it; the full rebind
        // updates the handle icon.
        citylistadapter.getItem(position).markedForDelete ^= true;
        citylistadapter.notifyDataSetChanged();
    }

    public ItemDragCallback(ItemTouchAdapter itemtouchadapter)
    {
        dragging = false;
        adapter = itemtouchadapter;
    }
}
