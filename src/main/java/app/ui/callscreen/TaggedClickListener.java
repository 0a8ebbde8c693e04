/*
 * Serves three screens, chosen by kind. Kind 0 sends the bound call screen to its adapter's
 * onScreenClick. Kind 1 removes the favorite wallpaper at the clicked row's position. Any other
 * value saves and exits the tasbeeh counter with the given dialog. Target and payload are untyped
 * and cast per kind, so whoever creates the listener must pair them with the matching kind.
 */
package app.ui.callscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;

import entity.FavoriteWallpaper;
import repository.FavoriteRepository;
import app.ui.adapter.FavoriteAdapter;
import wallpaper.listeners.WallpaperListCallback;

import java.util.Objects;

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
        int i = this.kind;
        if (i == 0) {
            CallScreenAdapter adapter = (CallScreenAdapter) this.target;
            CallScreen callScreen = (CallScreen) this.payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(callScreen, "$callScreen");
            adapter.onScreenClick.call(callScreen);
        } else if (i == 1) {
            RecyclerView.ViewHolder holder = (FavoriteAdapter.FavoriteViewHolder) this.target;
            FavoriteAdapter.FavoriteListener listener = (FavoriteAdapter.FavoriteListener) this.payload;
            // A null holder throws NullPointerException here, while a null listener makes the
            // click do nothing.
            Objects.requireNonNull(holder);
            if (listener != null) {
                int position = holder.getAdapterPosition();
                // -1 means the holder has no position in the adapter
                if (position != -1) {
                    // The listener must be a WallpaperListCallback. Its wallpapers list is indexed
                    // by the adapter position, so that list has to line up with the adapter's
                    // rows.
                    WallpaperListCallback handler = (WallpaperListCallback) listener;
                    // A new repository is built from the fragment's application for each removal,
                    // and RemoveFavoriteTask then runs the delete through that repository's DAO.
                    FavoriteRepository repository = new FavoriteRepository(handler.fragment.requireActivity().getApplication());
                    // Example: position 2 removes the third wallpaper in the callback's list.
                    FavoriteWallpaper item = (FavoriteWallpaper) handler.wallpapers.get(position);
                    new FavoriteRepository.RemoveFavoriteTask(repository.dao).execute(item);
                }
            }
        } else {
            // Every kind other than 0 and 1 ends up here, not only kind 2.
            TasbeehCounterActivity.saveAndExit((TasbeehCounterActivity) this.target, (androidx.appcompat.app.AlertDialog) this.payload);
        }
    }
}
