package pager;

import android.content.Context;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/** A renamed SmartTabLayout FragmentPagerItems (served): the tabs' list, with the context that reads their titles. */
public class PagerItems extends FragmentPagerItems {
    /** Read by the callers before they fill the list; it selects nothing. */
    public static final int MODE = 0;
    public final Context context;

    public PagerItems(Context context) {
        super(context);
        this.context = context;
    }
}
