/*
 * Interpolates between two packed ARGB integers for property animations. Each color is split into
 * 8-bit channels and scaled to 0..1, with the RGB channels raised to 2.2. Start, end and fraction
 * are combined per channel through d_2.a, and the result goes back through the inverse power
 * before repacking. One shared instance is exposed as ARGB_EVALUATOR.
 */
package motion;

import android.animation.TypeEvaluator;

import i.d_2;

public final class ArgbEvaluator implements TypeEvaluator {
    /**
     * The class keeps no instance state, so this single instance can serve every animation.
     */
    public static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();

    // Blends the color channels in linear space (gamma 2.2); alpha is blended directly.
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float currentInput, Object start, Object end) {
        Integer valueOf = Integer.valueOf(((Integer) start).intValue());
        Integer valueOf2 = Integer.valueOf(((Integer) end).intValue());
        int intValue = valueOf.intValue();
        // Channels come from shifting and masking with 255: alpha is bits 24 to 31, red 16 to 23,
        // green 8 to 15 and blue 0 to 7, each divided by 255 to reach 0..1.
        float floatValue = ((intValue >> 24) & 255) / 255.0f;
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        int intValue2 = valueOf2.intValue();
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        float f = ((intValue2 >> 24) & 255) / 255.0f;
        float lerp = d_2.a(f, floatValue, currentInput, floatValue);
        float lerp2 = d_2.a(pow4, pow, currentInput, pow);
        float lerp3 = d_2.a(pow5, pow2, currentInput, pow2);
        float lerp4 = d_2.a(pow6, pow3, currentInput, pow3);
        // 0.4545... is 1/2.2, undoing the earlier power; for example a linear 0.5 becomes about
        // 0.73, which is 186 after scaling by 255 and rounding.
        float pow7 = ((float) Math.pow(lerp2, 0.45454545454545453d)) * 255.0f;
        float pow8 = ((float) Math.pow(lerp3, 0.45454545454545453d)) * 255.0f;
        // The rounded channels are ORed back into their byte positions, with alpha shifted into
        // the top byte.
        return Integer.valueOf(Math.round(((float) Math.pow(lerp4, 0.45454545454545453d)) * 255.0f) | (Math.round(lerp * 255.0f) << 24) | (Math.round(pow7) << 16) | (Math.round(pow8) << 8));
    }
}
