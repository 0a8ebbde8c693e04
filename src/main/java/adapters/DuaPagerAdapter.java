/*
 * Turns a list of Dua entries into pager pages, one view holder per dua. The owner fills or
 * replaces duas, and the adapter reads it only when a page is bound. Each entry is shown twice:
 * once for "ar" and once for whatever Dua.language() returns.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;

import dua.dao.Dua;

/**
 * The pages of D_DuaFragment's pager: one dua a page, its Arabic text above its text in the
 * device's language.
 */
public final class DuaPagerAdapter extends RecyclerView.Adapter<DuaPagerAdapter.DuaViewHolder> {
    public final Context context;
    /**
     * Starts empty, so the pager shows no pages until the owner assigns a list and notifies the
     * adapter.
     */
    public ArrayList<Dua> duas = new ArrayList<>();

    public DuaPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DuaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DuaViewHolder(LayoutInflater.from(context).inflate(R.layout.dua_item_dua, parent, false));
    }

    @Override
    public void onBindViewHolder(DuaViewHolder holder, int position) {
        Dua dua = duas.get(position);
        holder.arabic.setText(dua.text("ar"));
        // The second text asks Dua.language() again at each bind, so a page bound after a language
        // change uses the new language.
        holder.translation.setText(dua.text(Dua.language()));
    }

    @Override
    public int getItemCount() {
        return duas.size();
    }

    public static final class DuaViewHolder extends RecyclerView.ViewHolder {
        public final TextView arabic;
        public final TextView translation;

        public DuaViewHolder(View view) {
            super(view);
            arabic = view.findViewById(R.id.dua_arabic);
            translation = view.findViewById(R.id.dua_translation);
        }
    }
}
