// TEMPORARY: copy of src/main/java/app/ui/callscreen/TaggedClickListener with its wallpaper branch (1, un-favourite
// from the favourites list) alone; the original stays left out until CallScreenAdapter and TasbeehCounterActivity
// of its other branches compile. Delete this copy then.
package app.ui.callscreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FavoriteAdapter;

import entity.FavoriteWallpaper;

import repository.FavoriteRepository;

import wallpaper.listeners.WallpaperListCallback;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaggedClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 1) {
            RecyclerView.ViewHolder holder = (FavoriteAdapter.FavoriteViewHolder) this.target;
            FavoriteAdapter.FavoriteListener listener = (FavoriteAdapter.FavoriteListener) this.payload;
            if (listener != null) {
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    WallpaperListCallback handler = (WallpaperListCallback) listener;
                    FavoriteRepository repository = new FavoriteRepository(handler.fragment.requireActivity().getApplication());
                    FavoriteWallpaper item = (FavoriteWallpaper) handler.wallpapers.get(position);
                    new FavoriteRepository.RemoveFavoriteTask(repository.dao).execute(item);
                }
            }
        }
    }
}
