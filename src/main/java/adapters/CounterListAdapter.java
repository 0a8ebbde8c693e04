package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.util.ArrayList;

import app.listeners2.CounterListCallback;
import app.navigation.ItemClickHandler;

/**
 * The saved counters: a row shows name, count of target and when it was saved; tapping the row
 * resumes that counter on the counter screen, the edit icon opens its name and target dialog.
 */
public class CounterListAdapter extends RecyclerView.Adapter<CounterListAdapter.CounterViewHolder> {

    /** Marks the holder of the list screen (CounterListCallback) that row clicks report to. */
    public interface ItemListener {
    }

    public ArrayList<CounterListModel> counterList;
    public ItemListener listener;

    public CounterListAdapter(ArrayList<CounterListModel> counterList) {
        this.counterList = counterList;
    }

    @Override
    public CounterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CounterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.t_item_counter_list, parent, false));
    }

    /**
     * The click handlers ask the holder for its position when tapped, so a row that moved since
     * binding still resumes the right counter.
     */
    @Override
    public void onBindViewHolder(CounterViewHolder holder, int position) {
        CounterListModel item = counterList.get(position);
        holder.nameText.setText(item.getItem_name());
        holder.countText.setText(item.getItem_count() + " / " + item.getItem_target());
        holder.dateText.setText(item.getItem_date() + " " + item.getItem_time());
        holder.itemView.setOnClickListener(v -> resume(holder));
        // The edit icon goes through ItemClickHandler with this holder and the current listener,
        // so a listener set after binding is not seen.
        holder.editButton.setOnClickListener(new ItemClickHandler(holder, listener, 1));
    }

    // Puts the saved count, target and name back on the activity and returns to the counter,
    // which reads them when its view is created again.
    private void resume(CounterViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        CounterListModel item = counterList.get(position);
        // The listener must be a CounterListCallback, or the cast throws.
        TasbeehCounterActivity activity = ((CounterListCallback) listener).fragment.activity;
        // The count and target are stored as strings; a non-numeric one throws
        // NumberFormatException here.
        activity.count = Integer.parseInt(item.getItem_count());
        activity.target = Integer.parseInt(item.getItem_target());
        activity.hasLabel = true;
        activity.labelTitle = "";
        activity.labelSubtitle = item.getItem_name();
        // The pop is not inclusive, so homeFragment stays on the stack and becomes the shown
        // screen.
        activity.navController.popBackStack(R.id.homeFragment, false);
    }

    @Override
    public int getItemCount() {
        return counterList.size();
    }

    public static class CounterViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, countText, dateText;
        public final ImageView editButton;

        public CounterViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_counter_name);
            countText = itemView.findViewById(R.id.tv_counter_count);
            dateText = itemView.findViewById(R.id.tv_counter_date);
            editButton = itemView.findViewById(R.id.btn_edit_counter);
        }
    }
}
