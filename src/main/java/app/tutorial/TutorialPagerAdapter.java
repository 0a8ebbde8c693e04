package app.tutorial;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.tutorial.Tutorial1Fragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.tutorial.Tutorial2Fragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.tutorial.Tutorial3Fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The page count comes from the fragments list, so the list and getItemCount must stay in step;
 * createFragment hands out the page at each position.
 */
public final class TutorialPagerAdapter extends FragmentStateAdapter {
    public List<? extends Fragment> fragments;

    public TutorialPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        // Three fixed pages in order, so getItemCount is always 3 unless the public list is
        // replaced.
        this.fragments = CollectionsKt.listOf(new Fragment[]{new Tutorial1Fragment(), new Tutorial2Fragment(),
                new Tutorial3Fragment()});
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
