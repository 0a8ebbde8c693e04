/*
 * Holds the compass screen's views: the dial and needle images, the degree, distance, city and
 * information texts, and the calibrate and search layouts. It only keeps references, so any
 * visibility, rotation or text changes are made by its users through these fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of cp_fragment_compass; CompassFragment looks the views up and builds it.
 */
public final class CpFragmentCompassBinding implements ViewBinding {
    /**
     * The inflated layout's root LinearLayout, which getRoot hands back as the fragment's view.
     */
    public final LinearLayout rootView;
    public final LinearLayout calibrateLayout;
    public final TextView cityText;
    public final ImageView compassBg;
    public final ImageView compassNeedle;
    public final TextView degreeText;
    public final TextView distanceText;
    public final TextView informationText;
    public final LinearLayout searchLayout;

    public CpFragmentCompassBinding(LinearLayout rootView, LinearLayout calibrateLayout, TextView cityText,
                                    ImageView compassBg, ImageView compassNeedle, TextView degreeText,
                                    TextView distanceText, TextView informationText, LinearLayout searchLayout) {
        this.rootView = rootView;
        this.calibrateLayout = calibrateLayout;
        this.cityText = cityText;
        this.compassBg = compassBg;
        this.compassNeedle = compassNeedle;
        this.degreeText = degreeText;
        this.distanceText = distanceText;
        this.informationText = informationText;
        this.searchLayout = searchLayout;
    }

    /**
     * ViewBinding requires this method. It returns the same LinearLayout passed to the
     * constructor, without a fresh lookup.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
