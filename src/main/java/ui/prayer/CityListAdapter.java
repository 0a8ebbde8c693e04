/*
 * Shows saved cities as rows that can be reordered by dragging a handle and toggled for deletion
 * by swiping; the adapter works with ItemDragCallback through the ItemTouchAdapter type. Each bind
 * attaches a DragTouchListener that starts a drag through the helper reached from leftListener.
 * The holder's onItemClear reports the end of a drag to the dialog reached from rightListener.
 * ItemDragCallback swaps entries in items on a move and flips markedForDelete on a swipe, and bind
 * shows that flag as a delete or sort icon.
 */
package ui.prayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import handlers.DragEndCallback;

import java.util.ArrayList;
import java.util.List;

import dialogs.LocationPickerDialog;

import formatting.TextFormatter;

import app.core.UiUtils;

import callbacks.ItemClickListener;

import listeners.FavoritesNavClickListener;

import models.CityInfo;

public final class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ItemTouchAdapter
{


    public ArrayList items;
    public final ItemClickListener listener;
    public final CityStubB leftListener;
    public final CityStub rightListener;

    public CityListAdapter(CityStubB citystubB, CityStub citystub, List<CityInfo> list, ItemClickListener itemclicklistener)
    {
        leftListener = citystubB;
        rightListener = citystub;
        // Copies the caller's list, so reordering by drag changes only this copy.
        items = new ArrayList<>(list);
        listener = itemclicklistener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        CityInfo cityinfo = getItem(i);
        if(cityinfo == null)
        {
            return;
        }
        ImageView moveIcon;
        int imageRes;
        // The handle icon reflects the swipe toggle: delete while marked, sort otherwise.
        if(cityinfo.markedForDelete)
        {
            moveIcon = ((CityViewHolder) holder).moveIcon;
            imageRes = R.drawable.pt_ic_delete;
        } else
        {
            moveIcon = ((CityViewHolder) holder).moveIcon;
            imageRes = R.drawable.pt_ic_sort;
        }
        moveIcon.setImageResource(imageRes);
        CityViewHolder cityviewholder = (CityViewHolder)holder;
        // Row text is the formatted city name, a comma and space, then the country unformatted.
        String s = TextFormatter.format(cityinfo.name) + ", " + cityinfo.country;
        cityviewholder.nameView.setText(s);
        // A new touch listener is installed on every bind so it refers to the holder being bound
        // now.
        cityviewholder.moveHandle.setOnTouchListener(new DragTouchListener(this, holder));
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i)
    {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.ptr_list_city, viewgroup, false);
        return new CityViewHolder(view);
    }

    public final CityInfo getItem(int i)
    {
        // Unchecked cast of the raw list's entry; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return (CityInfo)items.get(i);
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder
        implements DraggableViewHolder
    {

        public final CityListAdapter adapter = CityListAdapter.this;
        public final View rootView;
        public final TextView nameView;
        public final View moveHandle;
        public final ImageView moveIcon;

        @Override
        public final void onItemClear()
        {
            // Called from ItemDragCallback.clearView once a drag or swipe ends.
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            // Assumes rightListener is a DragEndCallback whose target is the city picker; any
            // other type throws ClassCastException.
            LocationPickerDialog dialog = ((DragEndCallback) CityListAdapter.this.rightListener).target;
            dialog.onDragFinished();
            // Hides the soft keyboard using the dialog's activity, which hideKeyboard skips if
            // that activity is gone.
            UiUtils.hideKeyboard(dialog.activity);
        }

        public CityViewHolder(View itemView)
        {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootLayout);
            nameView = (TextView) itemView.findViewById(R.id.txtCityName);
            moveHandle = itemView.findViewById(R.id.imgMoveLayout);
            moveIcon = (ImageView) itemView.findViewById(R.id.imgMove);
            moveHandle.setOnClickListener(new FavoritesNavClickListener(this, 1));
        }

        @Override
        public final void onItemSelected()
        {
            // Called from ItemDragCallback.onSelectedChanged when a drag or swipe starts.
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Declares no members; the stored value is used only by casting it to DragEndCallback in
     * onItemClear.
     */
    public interface CityStub {}

    /**
     * Declares no members; DragTouchListener casts the stored leftListener to DragStartCallback to
     * reach its ItemTouchHelper.
     */
    public interface CityStubB {}
}
