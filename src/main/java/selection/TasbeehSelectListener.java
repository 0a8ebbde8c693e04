package selection;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.fragments.TasbeehsFragment;
import com.jalvibex.tasbeehcounter.models.TasbeehsModel;

import java.util.ArrayList;

/**
 * A chosen preset starts a new count: zero, its count as the target, its two texts as the label,
 * then back to the counter screen, which reads them from the activity.
 */
public final class TasbeehSelectListener {

    public final TasbeehsFragment fragment;
    public final ArrayList<TasbeehsModel> models;

    public TasbeehSelectListener(TasbeehsFragment fragment, ArrayList<TasbeehsModel> models) {
        this.fragment = fragment;
        this.models = models;
    }

    public void onTasbeehSelected(int position) {
        TasbeehsModel tasbeeh = models.get(position);
        TasbeehCounterActivity activity = fragment.activity;
        activity.count = TasbeehCounterActivity.ZERO;
        // item_count must be a decimal integer, or NumberFormatException is thrown after the count
        // has already been reset.
        activity.target = Integer.parseInt(tasbeeh.getItem_count());
        activity.hasLabel = true;
        activity.labelTitle = tasbeeh.getItem_text_arabic();
        activity.labelSubtitle = tasbeeh.getItem_text();
        // Pops back to homeFragment but keeps it (not inclusive); the counter screen there reads
        // the new values.
        activity.navController.popBackStack(R.id.homeFragment, false);
    }
}
