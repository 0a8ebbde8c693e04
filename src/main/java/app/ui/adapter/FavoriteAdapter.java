/*
 * Shows favorite wallpapers in a RecyclerView. Each row inflates the shared wallpaper item layout,
 * loads the entry's url into the thumbnail with Glide, and shows the favorite icon. The owner
 * assigns the wallpapers list and the listener as public fields. The list must be set before the
 * RecyclerView asks for a count, since getItemCount calls size() on it. The listener must be set
 * before rows are created, because each view holder captures it when built. Thumbnail taps go to
 * ItemClickListener kind 0 and icon taps go to TaggedClickListener kind 1.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import app.ui.callscreen.TaggedClickListener;

import entity.FavoriteWallpaper;

import java.util.ArrayList;

public final class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

  public final Context context;
  public ArrayList<FavoriteWallpaper> wallpapers;
  public FavoriteListener listener;

  public interface FavoriteListener {

  }

  public FavoriteAdapter(Context context) {
    this.context = context;
  }

  @Override
  public final FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.iw_item_wallpaper, parent, false);
    // The listener is read only here, so reassigning the field later leaves holders that already
    // exist wired to the old value.
    return new FavoriteViewHolder(view, listener);
  }

  @Override
  public final void onBindViewHolder(FavoriteViewHolder holder, int position) {
    Glide.with(context)
        .load(wallpapers.get(position).url)
        .into(holder.thumbnail);

    // The layout is shared with WallpaperAdapter, and here every row is marked as a favorite.
    // Setting this on each bind keeps recycled views consistent.
    holder.favoriteIcon.setVisibility(View.VISIBLE);
  }

  @Override
  public final int getItemCount() {
    return wallpapers.size();
  }

  public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives the Glide image on bind and sends taps to ItemClickListener kind 0.
     */
    public final ImageView thumbnail;
    public final ImageView favoriteIcon;

    public static final int VIEW_TYPE = 0;

    public FavoriteViewHolder(View itemView, FavoriteListener listener) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.item_wallpaper);
      favoriteIcon = itemView.findViewById(R.id.item_favorite_icon);

      thumbnail.setOnClickListener(new ItemClickListener(this, listener, 0));
      favoriteIcon.setOnClickListener(new TaggedClickListener(this, listener, 1));
    }
  }
}
