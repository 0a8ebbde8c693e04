package pager;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

/** A renamed SmartTabLayout FragmentPagerItem (served): a tab's title, fragment class name and arguments, full width. */
public class PagerItem extends FragmentPagerItem {
    public PagerItem(CharSequence title, String className, Bundle args) {
        super(title, 1f, className, args);
    }
}
