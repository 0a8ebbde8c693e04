/*
 * Shows one row per CalendarSettings entry. onBindViewHolder writes the formatted name and picks
 * the selected or unselected radio drawable from the entry's selected flag. The adapter works on
 * its own copy of the list it is given. Each row's click is wired to a FavoritesNextClickListener
 * built from the holder, whose adapter field points back to this adapter.
 */
package ui.prayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

import callbacks.ItemClickListener;

import formatting.TextFormatter;

import listeners.FavoritesNextClickListener;

import models.CalendarSettings;

/**
 * The sect picker's list: each sect's name with a radio icon on the marked one; a tap goes to the
 * listener.
 */
public final class SectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held on the holder so that code given only the holder, such as its click listener, can
         * reach the adapter's items and listener.
         */
        public final SectionListAdapter adapter = SectionListAdapter.this;
        public final TextView nameView;
        public final ImageView checkView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtSectName);
            checkView = itemView.findViewById(R.id.imgSelected);
            // The click is wired once per holder, not once per bind, so the position has to be
            // looked up when the row is tapped rather than captured here.
            itemView.findViewById(R.id.rootLayout).setOnClickListener(new FavoritesNextClickListener(this, 1));
        }
    }

    public final List<CalendarSettings> items;
    public final ItemClickListener listener;

    public SectionListAdapter(List<CalendarSettings> list, ItemClickListener listener) {
        // The copy is shallow: the caller's later adds and removes don't reach the adapter, but
        // the CalendarSettings objects and their selected flags are shared.
        this.items = new ArrayList<>(list);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarSettings sect = items.get(position);
        SectionViewHolder row = (SectionViewHolder) holder;
        row.nameView.setText(TextFormatter.format(sect.name));
        // Both states set the drawable explicitly, because a recycled row would otherwise keep the
        // previous row's image.
        row.checkView.setImageResource(sect.selected ? R.drawable.ptr_radio_selected : R.drawable.ptr_radio_unselected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptr_list_sect, parent, false));
    }
}
