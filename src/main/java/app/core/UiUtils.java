/*
 * Static Android helpers for pixel sizing, a thin divider view, keyboard hiding, lifecycle checks
 * on activities and fragments, and a flag lookup that goes through PreferenceStore.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public final class UiUtils
{

    public UiUtils()
    {
    }

    // Only a value of source 2 is looked up in the stored flags; any other source counts as enabled.
    public static boolean isFlagEnabled(String s)
    {
        return PreferenceStore.getInstance().remoteConfig.e(s).u != 2 || PreferenceStore.getBoolean(s);
    }

    public static float dpToPx(float f)
    {

        android.util.DisplayMetrics displaymetrics = Resources.getSystem().getDisplayMetrics();
        // Scales by densityDpi / 160 and rounds to a whole pixel, using the system display metrics
        // rather than any context's; at 480 dpi, 85 becomes 255.
        return Math.round((float)displaymetrics.densityDpi / 160F * f);
    }

    public static View createDivider(Activity activity)
    {
        View divider = new LinearLayout(activity);
        // MATCH_PARENT width; the height is then forced to 1 raw pixel, not 1 dp.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(-1, -2);
        layoutparams.height = 1;
        divider.setLayoutParams(layoutparams);
        divider.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, android.R.color.black));
        return divider;
    }

    public static void hideKeyboard(Activity activity)
    {
        // Null, finishing or destroyed activities are skipped before any system service is
        // fetched.
        if(isActivityGone(activity))
        {
            return;
        }
        InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if(inputmethodmanager != null && currentFocus != null)
        {
            inputmethodmanager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public static boolean isSameActivityClass(Activity activity, Activity activity1)
    {
        if(activity == null || activity1 == null)
        {
            return false;
        } else
        {
            // Compares fully qualified class names, so two separate instances of one activity
            // class match; a null argument gives false.
            return activity.getClass().getName().equals(activity1.getClass().getName());
        }
    }

    public static boolean isActivityGone(Activity activity)
    {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public static boolean isFragmentInvalid(Fragment fragment)
    {
        return fragment == null || fragment.isDetached();
    }

    public static boolean isDebuggable(Context context)
    {
        boolean flag;
        flag = true;
        if(context == null)
        {
            return false;
        }
        // True only when bit value 2 of the application flags is set.
        if((context.getApplicationInfo().flags & 2) == 0)
        {
            flag = false;
        }
        return flag;
    }

    public static void setDividerHeight(LinearLayout linearlayout, int i)
    {
        // Codes 0 and 3 leave the layout untouched; 1 and 2 map to 85 and 180 dp, and any other
        // code to a zero height.
        switch(i)
        {
        default:
            i = 0;
            break;

        case 0: // '\0'
            return;

        case 1: // '\001'
            i = 85;
            break;

        case 2: // '\002'
            i = 180;
            break;

        case 3: // '\003'
            return;
        }
        LinearLayout.LayoutParams layoutparams;
        // Replaces the layout's existing params with fresh MATCH_PARENT-width ones, so earlier
        // margins or weights are dropped; code 1 on a 480 dpi screen gives 255 px.
        layoutparams = new LinearLayout.LayoutParams(-1, -2);
        layoutparams.height = (int)dpToPx(i);
        linearlayout.setLayoutParams(layoutparams);
    }
}
