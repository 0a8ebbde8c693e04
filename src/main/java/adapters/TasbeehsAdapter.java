/*
 * Shows the preset tasbeehs with a search that swaps shownTasbeehs for a filtered copy of tasbeehs
 * and leaves the full list unchanged. Binding and the item count read only the shown list. A tap
 * maps the shown row back to its index in the full list before it reaches the listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.models.TasbeehsModel;

import java.util.ArrayList;
import java.util.Locale;

import selection.TasbeehSelectListener;

/**
 * The preset tasbeehs. SearchFilter narrows the rows shown to those whose text, Arabic text or
 * count holds the query; the full list stays in tasbeehs.
 */
public class TasbeehsAdapter extends RecyclerView.Adapter<TasbeehsAdapter.TasbeehViewHolder> {

    public final ArrayList<TasbeehsModel> tasbeehs;
    /**
     * Starts as the same list object as tasbeehs, and after a filter it points at a new list.
     */
    public ArrayList<TasbeehsModel> shownTasbeehs;
    public TasbeehSelectListener listener;

    public TasbeehsAdapter(ArrayList<TasbeehsModel> tasbeehs) {
        this.tasbeehs = tasbeehs;
        this.shownTasbeehs = tasbeehs;
    }

    public class SearchFilter {
        public void filter(String query) {
            // A null query becomes the empty string, which every text contains, so a null or blank
            // query brings back all rows; for example " Subhan " becomes "subhan".
            String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            ArrayList<TasbeehsModel> matches = new ArrayList<>();
            for (TasbeehsModel tasbeeh : tasbeehs) {
                // Only the English text is lowercased, while the Arabic text and the count are
                // matched as stored, so "33" matches a count of "33" and also one of "330".
                if (tasbeeh.getItem_text().toLowerCase(Locale.ROOT).contains(text) || tasbeeh.getItem_text_arabic().contains(text) || tasbeeh.getItem_count().contains(text)) {
                    matches.add(tasbeeh);
                }
            }
            shownTasbeehs = matches;
            // The whole list is redrawn because rows can drop out or come back at any position.
            notifyDataSetChanged();
        }
    }

    @Override
    public TasbeehViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TasbeehViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.t_item_tasbeeh, parent, false));
    }

    @Override
    public void onBindViewHolder(TasbeehViewHolder holder, int position) {
        TasbeehsModel tasbeeh = shownTasbeehs.get(position);
        holder.text.setText(tasbeeh.getItem_text());
        holder.arabicText.setText(tasbeeh.getItem_text_arabic());
        holder.countText.setText(tasbeeh.getItem_count());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than taken from the bind, since it can be
            // stale after a filter; NO_POSITION means the row is being removed.
            int shownPosition = holder.getBindingAdapterPosition();
            if (listener != null && shownPosition != RecyclerView.NO_POSITION) {
                // The listener holds the full list, so it gets the position in that list.
                listener.onTasbeehSelected(tasbeehs.indexOf(shownTasbeehs.get(shownPosition)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownTasbeehs.size();
    }

    public static class TasbeehViewHolder extends RecyclerView.ViewHolder {
        public final TextView text, arabicText, countText;

        public TasbeehViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_tasbeeh_text);
            arabicText = itemView.findViewById(R.id.tv_tasbeeh_arabic);
            countText = itemView.findViewById(R.id.tv_tasbeeh_count);
        }
    }
}
