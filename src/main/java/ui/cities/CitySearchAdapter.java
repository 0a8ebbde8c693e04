/*
 * Lists CompassCity entries in a RecyclerView as one text row each. It uses a single view type, so
 * every holder is a CityViewHolder and the cast on bind holds. Each holder wires a
 * BackClickListener to its name view, and the holder exposes its adapter.
 */
package ui.cities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemClickListener;

import clicks.BackClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.compass.models.CompassCity;

import java.util.ArrayList;
import java.util.List;

public final class CitySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final class CityViewHolder extends RecyclerView.ViewHolder
    {

        public final TextView nameView;
        public final CitySearchAdapter adapter = CitySearchAdapter.this;

        public CityViewHolder(View itemView)
        {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txtCityName);
            nameView.setOnClickListener(new BackClickListener(this, 1));
        }
    }


    public List<CompassCity> cities;
    public final ItemClickListener listener;

    public CitySearchAdapter(List<CompassCity> list, ItemClickListener itemclicklistener)
    {
        // Keeps the caller's list itself; updateCities later swaps in a copy.
        cities = list;
        listener = itemclicklistener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        CompassCity compasscity = cities.get(i);
        // A null entry returns early, leaving whatever text the reused row last showed.
        if(compasscity == null)
        {
            return;
        }
        ((CityViewHolder) holder).nameView.setText(compasscity.toString());
    }

    @Override
    public final int getItemCount()
    {
        return cities.size();
    }

    @Override
    public final int getItemViewType(int i)
    {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.cp_list_search_city, viewgroup, false);
        return new CityViewHolder(view);
    }

    public final void updateCities(List<CompassCity> list)
    {
        cities = new ArrayList<>(list);
        // Full refresh: every visible row is rebound, without item animations.
        notifyDataSetChanged();
    }


}
