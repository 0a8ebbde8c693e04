package ui.prayer;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p;

import java.util.Collections;

/**
 * ItemTouchHelper callback for the city list; it reorders rows on drag and toggles delete marking
 * on swipe.
 */
public final class ItemDragCallback extends p.d_2
{
    public final ItemTouchAdapter adapter;
    public boolean dragging;

    @Override
    public final void a(RecyclerView recyclerview, RecyclerView.b0_2 holder)
    {
        super.a(recyclerview, holder);
        holder.a.setAlpha(1.0F);
        ((DraggableViewHolder)holder).onItemClear();
    }

    @Override
    public final int e()
    {
        if(!dragging)
        {
            // No movement is allowed until dragging is set to true.
            return p.d_2.g(0, 0);
        } else
        {
            // 3 allows dragging up and down; 48 allows swiping start and end.
            return p.d_2.g(3, 48);
        }
    }

    @Override
    public final void h(Canvas canvas, RecyclerView recyclerview, RecyclerView.b0_2 holder, float dX, float dY, int actionState,
            boolean active)
    {
        super.h(canvas, recyclerview, holder, dX, dY, actionState, active);
        // Fade the row out while it is swiped.
        if(actionState == 1)
        {
            View itemView = holder.a;
            // Opacity falls off with the swipe distance; at half the row width it reaches 0.5.
            itemView.setAlpha(1.0F - Math.abs(dX) / itemView.getWidth());
        }
    }

    @Override
    public final boolean i(RecyclerView.b0_2 holder, RecyclerView.b0_2 target)
    {
        // Only rows of the same view type can swap places.
        if(holder.f != target.f)
        {
            return false;
        } else
        {
            int from = holder.g();
            int to = target.g();
            CityListAdapter citylistadapter = (CityListAdapter)adapter;
            // The list and the adapter notification move together, so the data and the screen stay
            // in the same order.
            Collections.swap(citylistadapter.items, from, to);
            citylistadapter.u.c(from, to);
            return true;
        }
    }

    @Override
    public final void j(RecyclerView.b0_2 holder, int i)
    {
        if(i != 0)
        {
            ((DraggableViewHolder)holder).onItemSelected();
        }
    }

    @Override
    public final void k(RecyclerView.b0_2 holder)
    {
        int position = holder.g();
        CityListAdapter citylistadapter = (CityListAdapter)adapter;
        // Each swipe toggles the delete mark; nothing is removed here. The full refresh brings the
        // swiped row back into view.
        citylistadapter.getItem(position).markedForDelete ^= true;
        citylistadapter.f();
    }

    public ItemDragCallback(ItemTouchAdapter itemtouchadapter)
    {
        dragging = false;
        adapter = itemtouchadapter;
    }
}
