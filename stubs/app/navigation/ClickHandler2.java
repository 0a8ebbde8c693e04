// TEMPORARY: copy of src/main/java/app/navigation/ClickHandler2 with its exit-dialog (0) and wallpaper (1,
// to the favourites) branches alone; the original stays left out until the prayer-reminder fragment of its
// default branch compiles. Delete this copy then.
package app.navigation;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.fragments.IW_HomeFragment;

import navigation.NavigationUtils;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ((androidx.appcompat.app.AlertDialog) target).dismiss();
        } else if (kind == 1) {
            IW_HomeFragment homeFragment = (IW_HomeFragment) target;
            NavigationUtils.navigate(homeFragment.activity.navController,
                R.id.action_IW_HomeFragment_to_IW_FavoriteFragment,
                R.id.IW_HomeFragment, null);
        }
    }

    public ClickHandler2(Object target, int type) {
        this.kind = type;
        this.target = target;
    }
}
