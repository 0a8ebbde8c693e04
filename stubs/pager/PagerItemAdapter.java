package pager;

import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

/** A renamed SmartTabLayout FragmentPagerItemAdapter (served): one fragment page per PagerItem. */
public class PagerItemAdapter extends FragmentPagerItemAdapter {
    public PagerItemAdapter(FragmentManager manager, PagerItems items) {
        super(manager, items);
    }
}
