/*
 * Binds a list of ringtones, or a list of favorites when one is supplied, to expandable card rows
 * in a RecyclerView. Each view holder looks up its widgets once and attaches a separate click
 * listener to each control. Several of these listeners only forward the row's adapter position to
 * a single RingtoneActionListener, which does the actual work. Binding fills in the name and
 * length and returns the row to its collapsed, not-playing look, because holders are reused for
 * other positions. When extraItems is non-null it takes priority over ringtones in both counting
 * and binding.
 */
package app.ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callscreen.ModuleClickListener;
import clicks.BackClickListener;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.models.Ringtone;
import app.ui.HolderClickListener;
import favorites.Favorite;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    /**
     * This is the main data set, used only while extraItems is null; it must then be non-null,
     * since getItemCount reads its size.
     */
    public List<Ringtone> ringtones;
    /**
     * Favorites list; when non-null it replaces ringtones entirely. The constructor does not set
     * it, so it starts null.
     */
    public List<Favorite> extraItems;
    public final Context context;

    /**
     * Read once per holder in onCreateViewHolder and stored in that holder's click listeners, so
     * it must be assigned before holders are created. Assigning a new listener later reaches only
     * holders created after the change.
     */
    public RingtoneActionListener listener;

    /**
     * The row callbacks. Each position argument is the holder's adapter position at click time,
     * which can be RecyclerView.NO_POSITION.
     */
    public interface RingtoneActionListener {
        void onRingtoneSet(int position);
        void onPersonRingtoneSet(int position);
        void onAlarmSet(int position);
        void onNotificationSet(int position);
        void onFavoriteClicked(int position);
        void onDownloadClicked(int position);
        void onPlayStateChanged(boolean isPlaying, int position, ImageView playButton);

        /**
         * Receives the row's first section, card and icons along with its position, and is called
         * before ItemExpandClickListener toggles them.
         */
        void onItemExpanded(int position, ExpandableLayout expandableFirst, CardView cardView, ImageView playButton, ImageView downButton);
    }

    /**
     * Holds one row's widgets and its expanded flag. Both ItemExpandClickListener and
     * PlayClickListener flip that flag, and onBindViewHolder clears it.
     */
    public static final class RingtoneViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView lengthText;
        public LinearLayout setRingtoneButton;
        public LinearLayout setPersonButton;
        public LinearLayout setAlarmButton;
        public LinearLayout setNotificationButton;
        public LinearLayout downloadButton;
        public LinearLayout favoriteButton;
        public ExpandableLayout expandableFirst;
        public ExpandableLayout expandableSecond;
        public LinearLayout moreButton;
        public RelativeLayout backButton;
        public ImageView playButton;
        public ImageView downButton;
        public CardView cardView;
        /**
         * Doubles as the playing flag: true means the row is shown expanded or playing, and it
         * decides which play icon a tap shows next.
         */
        public boolean expanded;

        public static final int DEFAULT_STATE = 0;

        /**
         * Every id looked up here must exist in ir_item_ringtone; otherwise findViewById returns
         * null and the first use of that widget throws, for the expandable sections already in
         * this constructor.
         */
        public RingtoneViewHolder(@NonNull View itemView,
                                  RingtoneActionListener listener,
                                  final Context context) {
            super(itemView);

            nameText = itemView.findViewById(R.id.ringtone_name);
            lengthText = itemView.findViewById(R.id.ringtone_length);
            expandableFirst = itemView.findViewById(R.id.expandable_layout_first);
            expandableSecond = itemView.findViewById(R.id.expandable_layout_second);
            setRingtoneButton = itemView.findViewById(R.id.btn_set_ringtone);
            setPersonButton = itemView.findViewById(R.id.btn_set_person_ringtone);
            setAlarmButton = itemView.findViewById(R.id.btn_set_alarm);
            setNotificationButton = itemView.findViewById(R.id.btn_set_notification);
            downloadButton = itemView.findViewById(R.id.btn_download);
            favoriteButton = itemView.findViewById(R.id.btn_add_favorite);
            moreButton = itemView.findViewById(R.id.btn_more);
            backButton = itemView.findViewById(R.id.btn_back);
            playButton = itemView.findViewById(R.id.btn_play);
            downButton = itemView.findViewById(R.id.btn_down);
            cardView = itemView.findViewById(R.id.cv_ringtone);

            // Both expandable sections are prepared here, when the holder is created, and are
            // collapsed again on each bind.
            expandableFirst.collapse();
            expandableSecond.collapse();

            // Each listener is created once per holder and keeps a reference to it. It therefore
            // reads the position and widgets of whatever item the holder shows at click time, not
            // at creation.
            itemView.setOnClickListener(new ItemExpandClickListener(this, listener, itemView, context));
            setRingtoneButton.setOnClickListener(new RingtoneSetClickListener(this, listener));
            setPersonButton.setOnClickListener(new PersonRingtoneClickListener(this, listener));
            setAlarmButton.setOnClickListener(new ModuleClickListener(this, listener, 1));
            setNotificationButton.setOnClickListener(new NotificationClickListener(this, listener));
            moreButton.setOnClickListener(new HolderClickListener(this, 1));
            downloadButton.setOnClickListener(new DownloadClickListener(this, listener));
            favoriteButton.setOnClickListener(new FavoriteClickListener(this, listener));
            backButton.setOnClickListener(new BackClickListener(this, 2));
            playButton.setOnClickListener(new PlayClickListener(this, context, listener));

            // downButton: intentional no-op — see NoOpClickListener javadoc
            downButton.setOnClickListener(NoOpClickListener.INSTANCE);
        }
    }

    /**
     * Only the ringtone list and context are taken here. The listener and extraItems are assigned
     * afterwards through the public fields.
     */
    public RingtoneAdapter(List<Ringtone> ringtones, Context context) {
        this.ringtones = ringtones;
        this.context = context;
    }

    @NonNull
    @Override
    public RingtoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.ir_item_ringtone, parent, false);
        return new RingtoneViewHolder(v, listener, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RingtoneViewHolder holder, int position) {
        // Binding sets the text fields and resets the expand state, play icon and chevron. The card
        // colour carries over when a holder is recycled.
        holder.expanded = false;
        holder.expandableFirst.collapse();
        holder.expandableSecond.collapse();
        holder.playButton.setImageResource(R.drawable.ic_isl_big_play);
        holder.downButton.setImageResource(R.drawable.ic_isl_chevron_down);
        // The favorites tab hands its rows over as extraItems.
        if (extraItems != null) {
            holder.nameText.setText(extraItems.get(position).ringtoneName);
            holder.lengthText.setText(extraItems.get(position).ringtoneLength);
            return;
        }
        // Reached only when extraItems is null; the position indexes ringtones directly.
        Ringtone ringtone = ringtones.get(position);
        holder.nameText.setText(ringtone.getRingtone_name());
        holder.lengthText.setText(ringtone.getRingtone_length());
    }

    @Override
    public int getItemCount() {
        // Must pick the same list as onBindViewHolder, or binding would index past the end. For
        // example, with 3 favorites and 20 ringtones the count is 3.
        return extraItems != null ? extraItems.size() : ringtones.size();
    }
}
