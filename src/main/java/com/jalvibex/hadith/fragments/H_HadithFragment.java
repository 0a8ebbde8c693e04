/*
 * Shows hadiths in a horizontally paged card slider and fetches them from the API. onCreate fills
 * the static languageCodes list. onViewCreated builds the pager and requests hadiths in the device
 * language, or in English if that language is unsupported, with the reply going to
 * HadithListCallback. loadHadiths requests the Arabic set, with the reply going to
 * ArabicHadithCallback. setupPager and showContent are static and take the fragment, so other
 * classes can drive it; setupPager hands hadithList and pagedHadithList to the adapter, so those
 * lists must be filled first.
 */
package com.jalvibex.hadith.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentPagerBindingBase;
import app.ui.hadith.HadithSliderAdapter;

import callbacks.ArabicHadithCallback;
import callbacks.HadithListCallback;
import callbacks.HadithPageChangeCallback;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.hadith.models.H_ApiMultipleResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import network.ApiClient;

import app.viewpager.transform.ScalePageTransformer;

public class H_HadithFragment extends Fragment {

    /**
     * Static, and filled in onCreate. onViewCreated compares the device language against the first
     * 23 entries.
     */
    public static final ArrayList<String> languageCodes = new ArrayList<>();
    /**
     * hadithList becomes the adapter's primaryData and pagedHadithList its secondaryData. The
     * adapter holds these same list objects, so changes to them appear after notifyDataSetChanged.
     */
    public final ArrayList<H_ApiMultipleResponse> hadithList = new ArrayList<>(), pagedHadithList = new ArrayList<>();

    public FragmentPagerBindingBase binding;
    public HadithSliderAdapter adapter;
    public Context context;

    /**
     * setupPager takes totalItems from the first hadith's meta and shows it as the second number
     * of the page indicator.
     */
    public int totalItems, pageIndex = 0;

    public static void setupPager(@NonNull H_HadithFragment fragment) {

        boolean isContextNull = fragment.getContext() == null;
        if (!isContextNull) {
            fragment.adapter.primaryData = fragment.hadithList;
            fragment.adapter.secondaryData = fragment.pagedHadithList;
            fragment.adapter.notifyDataSetChanged();
            fragment.binding.viewPager.setAdapter(fragment.adapter);
            // The saved page is the "pageNumber" long in the "sharedPrefs" file, defaulting to 0.
            // It is cast to int and used as a zero-based pager position.
            int currentItem = (int) (fragment.getContext() == null
                    ? 0
                    : fragment.context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getLong("pageNumber", 0));
            // Passing false jumps straight to the saved page without a scroll animation.
            fragment.binding.viewPager.setCurrentItem(currentItem, false);
            if (fragment.hadithList.size() > 0) {
                fragment.totalItems = (int) fragment.hadithList.get(0).getMeta().getTotal_items();
                // The indicator counts from one, so a saved position of 4 with 120 items shows "5
                // / 120".
                fragment.updatePageIndicator(currentItem + 1, fragment.totalItems);
            }
        }
    }

    public static void loadHadiths(@NonNull H_HadithFragment fragment) {
        final boolean contextIsNull = fragment.getContext() == null;
        // Nothing is requested while the fragment has no context.
        if (!contextIsNull) {
            ApiClient.getInstance()
                    .api.getHadiths("ar", 1, 1, 3000).enqueue(new ArabicHadithCallback(fragment));
        }
    }

    @Override
    public final @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.h_fragment_hadith, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        Context hostContext = getContext();

        // A fragment with no host context skips the pager setup and the request.
        if (hostContext == null) {
            return;
        }

        adapter = new HadithSliderAdapter();
        adapter.primaryData = hadithList;
        adapter.secondaryData = pagedHadithList;
        adapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(adapter);

        // With clipping off and 64 px of padding on each side, parts of the neighbouring pages
        // show beside the current one, and ScalePageTransformer resizes them during swipes.
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setClipChildren(false);
        binding.viewPager.setPadding(64, 0, 64, 0);

        // Keeps three pages on each side laid out, so the neighbours that show in the padding are
        // ready.
        binding.viewPager.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView. Turning off its overscroll removes
        // the edge glow at the first and last pages.
        binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        binding.viewPager.setPageTransformer(new ScalePageTransformer());

        binding.viewPager.registerOnPageChangeCallback(new HadithPageChangeCallback(this));

        String currentLanguage = Locale.getDefault().getLanguage();

        boolean contextIsNonNull = getContext() != null;
        if (contextIsNonNull) {
            // True when the device language equals any of the 23 codes added in onCreate, which
            // runs before onViewCreated. For example, a device set to German ("de") fails every
            // test and falls back to "en".
            boolean temp = currentLanguage.equals(languageCodes.get(0)) || currentLanguage.equals(languageCodes.get(1)) || currentLanguage.equals(languageCodes.get(2)) || currentLanguage.equals(languageCodes.get(3)) || currentLanguage.equals(languageCodes.get(4)) || currentLanguage.equals(languageCodes.get(5)) || currentLanguage.equals(languageCodes.get(6)) || currentLanguage.equals(languageCodes.get(7)) || currentLanguage.equals(languageCodes.get(8)) || currentLanguage.equals(languageCodes.get(9)) || currentLanguage.equals(languageCodes.get(10)) || currentLanguage.equals(languageCodes.get(11)) || currentLanguage.equals(languageCodes.get(12)) || currentLanguage.equals(languageCodes.get(13)) || currentLanguage.equals(languageCodes.get(14)) || currentLanguage.equals(languageCodes.get(15)) || currentLanguage.equals(languageCodes.get(16)) || currentLanguage.equals(languageCodes.get(17)) || currentLanguage.equals(languageCodes.get(18)) || currentLanguage.equals(languageCodes.get(19)) || currentLanguage.equals(languageCodes.get(20)) || currentLanguage.equals(languageCodes.get(21)) || currentLanguage.equals(languageCodes.get(22));
            if (!temp) {
                currentLanguage = "en";
            }
            ApiClient.getInstance()
                    .api.getHadiths(currentLanguage, 1, 1, 3000).enqueue(new HadithListCallback(this));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws if the fragment is not attached. onCreate runs after attach, so
        // the context can be stored here for setupPager's preference read.
        context = requireContext();
        languageCodes.add("ar");
        languageCodes.add("en");
        languageCodes.add("fr");
        languageCodes.add("es");
        languageCodes.add("tr");
        languageCodes.add("ur");
        languageCodes.add("id");
        languageCodes.add("bs");
        languageCodes.add("ru");
        languageCodes.add("bn");
        languageCodes.add("zh");
        languageCodes.add("fa");
        languageCodes.add("tl");
        languageCodes.add("hi");
        languageCodes.add("vi");
        languageCodes.add("si");
        languageCodes.add("ug");
        languageCodes.add("ku");
        languageCodes.add("ha");
        languageCodes.add("pt");
        languageCodes.add("ml");
        languageCodes.add("te");
        languageCodes.add("sw");
    }

    public final void updatePageIndicator(long pageNo, long totalItems) {
        // MessageFormat formats the long values with the default locale's digit grouping, so 1500
        // items show as "1,500" in an English locale.
        binding.pageNumberView.setText(MessageFormat.format("{0} / {1}", pageNo, totalItems));
    }

    public static void showContent(H_HadithFragment fragment) {
        // Swaps the loading layout for the pager. No context is checked here, so binding must
        // already be inflated.
        fragment.binding.progressLayout.setVisibility(View.GONE);
        fragment.binding.viewPager.setVisibility(View.VISIBLE);
    }
}
