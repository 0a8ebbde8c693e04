package buttons;

import android.view.View;

import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;

/**
 * The settings screen's adhan row (kind 1): opens the adhan picker, once the screen has made it.
 */
public final class CalculationMethodClickListener implements View.OnClickListener {
    public final PTSettingsFragment fragment;

    /**
     * kind is ignored; this class serves one row only.
     */
    public CalculationMethodClickListener(PTSettingsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // cityHelper is null until the screen has built the picker, so a tap before then does
        // nothing.
        if (fragment.cityHelper != null) {
            fragment.cityHelper.show();
        }
    }
}
