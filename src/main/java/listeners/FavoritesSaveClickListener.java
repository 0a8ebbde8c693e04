/*
 * Confirms a set-as choice from the favorites dialog. For the four categories the item action
 * listener passes (ringtone, person, alarm, notif), it starts a download with that category, and
 * in every case it then closes the dialog.
 */
package listeners;

import android.view.View;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class FavoritesSaveClickListener implements View.OnClickListener {

    public final FavoritesFragment fragment;

    public final String category;

    public final int position;

    public final androidx.appcompat.app.AlertDialog dialog;

    public FavoritesSaveClickListener(
            FavoritesFragment fragment,
            String category,
            int position,
            androidx.appcompat.app.AlertDialog dialog
    ) {
        this.fragment = fragment;
        this.category = category;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FavoritesFragment favoriteFragment = fragment;
        String categoryName = category;
        if (categoryName.equals("ringtone") || categoryName.equals("person")
                || categoryName.equals("alarm") || categoryName.equals("notif")) {
            // The URI is the fragment's current ringtoneUri, set by the last row that was expanded
            // or played, while the name comes from the favorite at position.
            favoriteFragment.activity.startDownload(
                            favoriteFragment.ringtoneUri,
                            favoriteFragment.favorites.getValue().get(position).ringtoneName,
                            categoryName);
        }
        dialog.dismiss();
    }
}
