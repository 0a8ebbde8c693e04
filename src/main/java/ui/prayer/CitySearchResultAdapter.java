/*
 * Shows CityInfo search results as single-line rows of formatted name and country. One view type
 * keeps every holder a CitySearchViewHolder. The list is copied on construction and on each
 * updateItems call. Taps on the row root go to a FavoritesPlayClickListener built from the holder.
 */
package ui.prayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

import listeners.FavoritesPlayClickListener;

import models.CityInfo;

import formatting.TextFormatter;

public final class CitySearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final class CitySearchViewHolder extends RecyclerView.ViewHolder
    {

        public final CitySearchResultAdapter adapter = CitySearchResultAdapter.this;
        public final TextView nameView;

        public CitySearchViewHolder(View itemview)
        {
            super(itemview);
            View rootLayout = itemview.findViewById(R.id.rootLayout);
            nameView = (TextView) itemview.findViewById(R.id.txtCityName);
            rootLayout.setOnClickListener(new FavoritesPlayClickListener(this, 1));
        }
    }


    public ArrayList items;
    public final ItemClickListener listener;

    public CitySearchResultAdapter(List<CityInfo> list, ItemClickListener itemclicklistener)
    {
        // Copied, so the caller may keep changing its own list without affecting what is shown.
        items = new ArrayList<>(list);
        listener = itemclicklistener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        CityInfo cityinfo = (CityInfo)items.get(i);
        if(cityinfo == null)
        {
            // A null entry returns early, leaving the reused row's previous text.
            return;
        }
        ((CitySearchViewHolder) holder).nameView.setText(TextFormatter.format(cityinfo.name) + ", " + cityinfo.country);
    }

    public final void updateItems(List<CityInfo> list)
    {
        items = new ArrayList<>(list);
        // Rebinds every visible row; no per-item change is reported.
        notifyDataSetChanged();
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
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.ptr_list_search_city, viewgroup, false);
        return new CitySearchViewHolder(view);

    }
}
