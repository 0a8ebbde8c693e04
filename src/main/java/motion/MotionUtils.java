/*
 * Holds shared interpolator instances and a clamped mapping from an input range to an output
 * range.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import i.d_2;

public final class MotionUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator FAST_OUT_SLOW_IN = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final androidx.interpolator.view.animation.LinearOutSlowInInterpolator LINEAR_OUT_SLOW_IN = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final androidx.interpolator.view.animation.FastOutLinearInInterpolator FAST_OUT_LINEAR_IN = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Inputs below startInput or above endInput return the matching end value. Inside the range
     * the input becomes a fraction; for example startInput 100, endInput 300 and currentInput 150
     * give 0.25, which is passed with both values to d_2.a.
     */
    public static float lerpClamped(float startValue, float endValue, float startInput, float endInput, float currentInput) {
        if (currentInput < startInput) {
            return startValue;
        }
        if (currentInput > endInput) {
            return endValue;
        }
        return d_2.a(endValue, startValue, (currentInput - startInput) / (endInput - startInput), startValue);
    }
}
