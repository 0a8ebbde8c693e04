/*
 * Shows a month of PrayerTimes as table rows, each with a date and six time strings taken as-is
 * from the entry. The list is copied once in the constructor. One view type keeps every holder a
 * MonthlyViewHolder.
 */
package ui.prayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prayertimes.PrayerTimeHelper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

import models.PrayerTimes;

public final class MonthlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final class MonthlyViewHolder extends RecyclerView.ViewHolder
    {

        public final TextView dateView;
        public final TextView fajrView;
        public final TextView sunriseView;
        public final TextView dhuhrView;
        public final TextView asrView;
        public final TextView maghribView;
        public final TextView ishaView;

        public MonthlyViewHolder(View itemView)
        {
            super(itemView);
            itemView.findViewById(R.id.rootLayout);
            dateView = (TextView)itemView.findViewById(R.id.txtDate);
            fajrView = (TextView)itemView.findViewById(R.id.txtFacr);
            sunriseView = (TextView)itemView.findViewById(R.id.txtSunrise);
            dhuhrView = (TextView)itemView.findViewById(R.id.txtDhuhr);
            asrView = (TextView)itemView.findViewById(R.id.txtAsr);
            maghribView = (TextView)itemView.findViewById(R.id.txtMagrib);
            ishaView = (TextView)itemView.findViewById(R.id.txtIsha);
        }
    }


    public ArrayList items;

    public MonthlyAdapter(List<PrayerTimes> list)
    {
        // Copies the caller's list, so changes to it afterwards are not reflected.
        items = new ArrayList<>(list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        PrayerTimes prayertimes = (PrayerTimes)items.get(i);
        MonthlyViewHolder monthlyviewholder = (MonthlyViewHolder)holder;
        // Shows only the part PrayerTimeHelper.getDatePart extracts from the entry's date string.
        monthlyviewholder.dateView.setText(PrayerTimeHelper.getDatePart(prayertimes.date));
        // Times are displayed exactly as stored in the entry, with no formatting here.
        monthlyviewholder.fajrView.setText(prayertimes.fajr);
        monthlyviewholder.sunriseView.setText(prayertimes.sunrise);
        monthlyviewholder.dhuhrView.setText(prayertimes.dhuhr);
        monthlyviewholder.asrView.setText(prayertimes.asr);
        monthlyviewholder.maghribView.setText(prayertimes.maghrib);
        monthlyviewholder.ishaView.setText(prayertimes.isha);
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i)
    {
        // A single view type, so onCreateViewHolder always builds a MonthlyViewHolder and the cast
        // in onBindViewHolder holds.
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // Inflated with the parent for layout params but not attached, leaving that to
        // RecyclerView.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.ptr_list_monthly, viewgroup, false);
        return new MonthlyViewHolder(view);
    }
}
