// TEMPORARY: copy of src/main/java/wallpaper/listeners/ActionClickListener with its wallpaper branch (0, favourite
// toggle) alone; the original stays left out until the prayer-reminder, tasbeeh and wudu classes of its other
// branches compile. Delete this copy then.
package wallpaper.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import entity.FavoriteWallpaper;

import repository.FavoriteRepository;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            final IW_SetFragment fragment = (IW_SetFragment) target;
            if (fragment.getContext() != null) {
                final FavoriteRepository repository = new FavoriteRepository(fragment.requireActivity().getApplication());
                final IW_Wallpaper wallpaper = (IW_Wallpaper) fragment.argsBundle.getParcelable("wallpaper");
                final FavoriteWallpaper fav = new FavoriteWallpaper(wallpaper.getId(), wallpaper.getUrl());
                final Drawable img = fragment.binding.favoriteButton.getDrawable();
                if (img.getConstantState().equals(ContextCompat.getDrawable(fragment.context, R.drawable.iw_ic_favorites_result).getConstantState())) {
                    new FavoriteRepository.RemoveFavoriteTask(repository.dao).execute(fav);
                    fragment.binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_favorite_inactive_result));
                } else {
                    new FavoriteRepository.AddFavoriteTask(repository.dao).execute(fav);
                    fragment.binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.iw_ic_favorites_result));
                }
            }
        }
    }
}
