/*
 * Shows AdhanInfo entries as rows with a name and a radio-style image that reflects each entry's
 * selected flag. The list is copied on construction and not changed here. A single view type keeps
 * every holder an AdhanViewHolder. Row taps go to an ActionClickListener built from the holder,
 * which carries a reference back to this adapter.
 */
package ui.prayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ActionClickListener;

import callbacks.ItemClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

import models.AdhanInfo;

public final class AdhanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final class AdhanViewHolder extends RecyclerView.ViewHolder
    {

        public final AdhanListAdapter adapter = AdhanListAdapter.this;
        public final TextView nameView;
        public final ImageView checkView;

        public AdhanViewHolder(View itemView)
        {
            super(itemView);
            View rootLayout = itemView.findViewById(R.id.rootLayout);
            nameView = (TextView) itemView.findViewById(R.id.txtAdhanName);
            checkView = (ImageView) itemView.findViewById(R.id.imgSelected);
            // The whole row, not just the name, receives taps.
            rootLayout.setOnClickListener(new ActionClickListener(this, 2));
        }
    }


    public ArrayList items;
    public final ItemClickListener listener;

    public AdhanListAdapter(List<AdhanInfo> list, ItemClickListener itemclicklistener)
    {
        // Copies the list, so later changes to the caller's list do not show up here.
        items = new ArrayList<>(list);
        listener = itemclicklistener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        AdhanInfo adhan = (AdhanInfo)items.get(i);
        if(adhan == null)
        {
            // A null entry leaves the reused row's previous name and icon in place.
            return;
        }
        AdhanViewHolder adhanviewholder = (AdhanViewHolder)holder;
        adhanviewholder.nameView.setText(adhan.name);
        ImageView checkView;
        int imageRes;
        // Both branches set an image, so a recycled row never keeps the other state's radio icon.
        if(adhan.selected)
        {
            checkView = adhanviewholder.checkView;
            imageRes = R.drawable.ptr_radio_selected;
        } else
        {
            checkView = adhanviewholder.checkView;
            imageRes = R.drawable.ptr_radio_unselected;
        }
        checkView.setImageResource(imageRes);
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
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.ptr_list_adhan, viewgroup, false);
        return new AdhanViewHolder(view);
    }

}
