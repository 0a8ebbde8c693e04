/*
 * Lists Ramadan days as rows with a running day number, date, weekday name, and sahur and iftar
 * times; the last two are the entry's fajr and maghrib strings. Each bind styles the row as active
 * or passive by comparing the entry's parsed date with TimeUtils.now(). That choice switches the
 * number badge drawable and colors and the text color of the other four cells together. The list
 * is copied once in the constructor, and one view type keeps every holder a RamadanViewHolder.
 */
package ui.prayer;

import android.graphics.Color;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prayertimes.PrayerTimeHelper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import models.PrayerTimes;

import util.TimeUtils;

public final class RamadanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final class RamadanViewHolder extends RecyclerView.ViewHolder
    {

        public final TextView numberView;
        public final TextView dateView;
        public final TextView dayView;
        public final TextView sahurView;
        public final TextView iftarView;

        public RamadanViewHolder(View itemview)
        {
            super(itemview);
            itemview.findViewById(R.id.rootLayout);
            numberView = (TextView)itemview.findViewById(R.id.txtNo);
            dateView = (TextView)itemview.findViewById(R.id.txtDate);
            dayView = (TextView)itemview.findViewById(R.id.txtDay);
            sahurView = (TextView)itemview.findViewById(R.id.txtSahur);
            iftarView = (TextView)itemview.findViewById(R.id.txtIftar);
        }
    }


    public ArrayList items;

    public RamadanAdapter(List<PrayerTimes> list)
    {
        // Copies the caller's list so later changes to it do not reach the adapter.
        items = new ArrayList<>(list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        RamadanViewHolder ramadanviewholder = (RamadanViewHolder) holder;
        // Set before the null check, so even a null entry shows its number; position 0 shows 1 and
        // position 29 shows 30.
        ramadanviewholder.numberView.setText("" + (i + 1));
        PrayerTimes prayertimes = (PrayerTimes)items.get(i);
        if(prayertimes == null)
        {
            return;
        }

        ramadanviewholder.dateView.setText(PrayerTimeHelper.getDatePart(prayertimes.date));
        // Parsed through PrayerTimeHelper.parseUtcDate and reused below for both the comparison
        // and the weekday name.
        Date date = PrayerTimeHelper.parseUtcDate(prayertimes.date);
        long todayMillis = TimeUtils.now();
        Calendar calendar = Calendar.getInstance();
        // The calendar is set from the parsed date, so getTimeInMillis returns that date's instant
        // for the comparison.
        calendar.setTime(date);
        TextView dateView;
        Resources resources;
        int colorRes;
        // Highlight the row of the current day.
        if(calendar.getTimeInMillis() == todayMillis)
        {
            ramadanviewholder.numberView.setBackgroundResource(R.drawable.ptr_number_active);
            ramadanviewholder.numberView.setTextColor(Color.WHITE);
            dateView = ramadanviewholder.dateView;
            resources = holder.itemView.getContext().getResources();
            colorRes = R.color.ptr_time_active;
        } else
        {
            ramadanviewholder.numberView.setBackgroundResource(R.drawable.ptr_number_passive);
            ramadanviewholder.numberView.setTextColor(Color.BLACK);
            dateView = ramadanviewholder.dateView;
            resources = holder.itemView.getContext().getResources();
            colorRes = R.color.ptr_time_passive;
        }
        // Date, day, sahur and iftar share the chosen color resource, so all four cells switch
        // together with the badge.
        dateView.setTextColor(resources.getColor(colorRes));
        ramadanviewholder.dayView.setTextColor(holder.itemView.getContext().getResources().getColor(colorRes));
        ramadanviewholder.sahurView.setTextColor(holder.itemView.getContext().getResources().getColor(colorRes));
        ramadanviewholder.iftarView.setTextColor(holder.itemView.getContext().getResources().getColor(colorRes));
        // EEEE gives the full weekday name in the device's default locale, for example Friday in
        // English.
        DateFormat simpledateformat = new SimpleDateFormat("EEEE", Locale.getDefault());
        ramadanviewholder.dayView.setText(simpledateformat.format(date));
        // Sahur shows the fajr time and iftar the maghrib time, unchanged.
        ramadanviewholder.sahurView.setText(prayertimes.fajr);
        ramadanviewholder.iftarView.setText(prayertimes.maghrib);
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
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // it.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.ptr_list_ramadan, viewgroup, false);
        return new RamadanViewHolder(view);
    }
}
