/*
 * Squashes ViewPager2 pages vertically the further they sit from the centre.
 */
package app.ui.transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        float scaleFactor = 0.2f;
        float minScale = 0.8f;
        // Position 0 gives scale 1.0, ±1 gives 0.8 and ±2 gives 0.6; width is untouched.
        view.setScaleY(minScale + (scaleFactor * (1 - Math.abs(position))));
    }
}
