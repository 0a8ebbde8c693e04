/*
 * Shrinks each ViewPager2 page vertically with distance from centre: position 0 keeps full height,
 * ±0.5 gives 0.9 and ±1 gives 0.8.
 */
package app.viewpager.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setScaleY((1.0f - Math.abs(position)) * 0.2f + 0.8f);
    }
}
