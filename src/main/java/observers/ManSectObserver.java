/*
 * Maps a sect value to the image and caption resource arrays that a slider adapter shows. Each tab
 * observes the sect, and on every change onChanged does two things: it picks the man's or the
 * woman's images by kind and the Shafi'i or Hanafi captions by the value. It then hands both
 * arrays to the adapter's m.
 */
package observers;

import androidx.lifecycle.Observer;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import prirator.PriraTorAdapter;

/**
 * Fills a tab's slider with the prayer steps of the chosen sect: kind 2 the man's steps, kind 1 the woman's.
 * Hanafi and Shafi'i differ in where the hands are raised to and held, in raising them around the bow, in the
 * woman's bow and prostration, and in the last sitting.
 */
public class ManSectObserver implements Observer<String> {
    /**
     * All six arrays hold eight entries, and one image array serves both sects of a kind.
     */
    static final int[] MAN_IMAGES = {R.drawable.ps_img_man_1, R.drawable.ps_img_man_2, R.drawable.ps_img_man_3,
            R.drawable.ps_img_man_4, R.drawable.ps_img_man_5, R.drawable.ps_img_man_6, R.drawable.ps_img_man_7,
            R.drawable.ps_img_man_8};
    static final int[] WOMAN_IMAGES = {R.drawable.ps_img_woman_1, R.drawable.ps_img_woman_2, R.drawable.ps_img_woman_3,
            R.drawable.ps_img_woman_4, R.drawable.ps_img_woman_5, R.drawable.ps_img_woman_6, R.drawable.ps_img_woman_7,
            R.drawable.ps_img_woman_8};
    static final int[] MAN_HANAFI = {R.string.ps_step_takbir_ears, R.string.ps_step_qiyam_navel, R.string.ps_step_ruku,
            R.string.ps_step_qawmah, R.string.ps_step_sujood, R.string.ps_step_jalsa, R.string.ps_step_sitting_iftirash,
            R.string.ps_step_salam};
    static final int[] MAN_SHAFI = {R.string.ps_step_takbir_shoulders, R.string.ps_step_qiyam_chest,
            R.string.ps_step_ruku_raise, R.string.ps_step_qawmah_raise, R.string.ps_step_sujood, R.string.ps_step_jalsa,
            R.string.ps_step_sitting_tawarruk, R.string.ps_step_salam};
    static final int[] WOMAN_HANAFI = {R.string.ps_step_takbir_woman, R.string.ps_step_qiyam_breast,
            R.string.ps_step_ruku_woman, R.string.ps_step_qawmah, R.string.ps_step_sujood_woman, R.string.ps_step_jalsa,
            R.string.ps_step_sitting_woman, R.string.ps_step_salam};
    /**
     * Differs from MAN_SHAFI only in the prostration step, which uses the woman's string.
     */
    static final int[] WOMAN_SHAFI = {R.string.ps_step_takbir_shoulders, R.string.ps_step_qiyam_chest,
            R.string.ps_step_ruku_raise, R.string.ps_step_qawmah_raise, R.string.ps_step_sujood_woman,
            R.string.ps_step_jalsa, R.string.ps_step_sitting_tawarruk, R.string.ps_step_salam};

    public final Object fragment;
    public final PriraTorAdapter adapter;
    public final int kind;

    public ManSectObserver(Object fragment, PriraTorAdapter adapter, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onChanged(String sect) {
        // Any value other than exactly "shafi", null included, selects the Hanafi steps, since
        // equals is called on the constant.
        boolean shafi = "shafi".equals(sect);
        // Only kind 2 gives the man's steps; every other kind, not just 1, gives the woman's.
        if (kind == 2) {
            adapter.m(MAN_IMAGES, shafi ? MAN_SHAFI : MAN_HANAFI);
        } else {
            adapter.m(WOMAN_IMAGES, shafi ? WOMAN_SHAFI : WOMAN_HANAFI);
        }
    }
}
