package callbacks;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvibex.hadith.fragments.H_HadithFragment;

/**
 * Remembers the selected page under "pageNumber", where setupPager reads it back, and updates the
 * page indicator.
 */
public final class HadithPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final H_HadithFragment fragment;

    public HadithPageChangeCallback(H_HadithFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.pageIndex = position;
        // Stored as a long, so it must be read back with getLong; getInt on this key throws
        // ClassCastException.
        fragment.context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit().putLong("pageNumber", position).apply();
        // The indicator counts from 1, so page index 0 shows as 1 of totalItems.
        fragment.updatePageIndicator(position + 1, fragment.totalItems);
    }
}
