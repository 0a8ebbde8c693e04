/*
 * Lists wallpapers in a RecyclerView using the same item layout as FavoriteAdapter.
 * onBindViewHolder loads each IW_Wallpaper's getUrl() into the thumbnail with Glide. The owner
 * sets the wallpapers list and the listener as public fields. The list must exist before
 * getItemCount runs, and the listener must be set before holders are created, because each holder
 * captures it. A thumbnail tap goes to GridClickListener kind 0, which finds the tapped position
 * and notifies the home fragment.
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
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

  public final Context context;
  public ArrayList<IW_Wallpaper> wallpapers;
  public WallpaperListener listener;

  public interface WallpaperListener {

  }

  public WallpaperAdapter(Context context) {
    this.context = context;
  }

  @Override
  public final WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.iw_item_wallpaper, parent, false);
    // The holder keeps the listener it is given here, so changing the field afterwards does not
    // reach existing rows.
    return new WallpaperViewHolder(view, listener);
  }

  @Override
  public final void onBindViewHolder(WallpaperViewHolder holder, int position) {
    // Glide cancels any earlier load into the same ImageView, so a recycled row does not show the
    // previous item's image.
    Glide.with(context)
        .load(wallpapers.get(position).getUrl())
        .into(holder.thumbnail);
  }

  @Override
  public final int getItemCount() {
    return wallpapers.size();
  }

  public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;

    public WallpaperViewHolder(View itemView, WallpaperListener listener) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.item_wallpaper);
      ImageView favoriteIcon = itemView.findViewById(R.id.item_favorite_icon);

      // Arguments are passed as target, extra, kind, matching GridClickListener's constructor
      // order.
      thumbnail.setOnClickListener(new GridClickListener(this, listener, 0));
    }
  }
}
