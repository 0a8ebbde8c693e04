/*
 * Turns an inflated prayer-screen view into its generated binding object, for three layouts. The
 * static layoutIdMap turns a layout resource id into a local key from 1 to 3. getDataBinder then
 * checks the root view's tag against the expected string and builds the matching binding class. It
 * returns null for layouts it does not map. collectDependencies names the base adapters mapper,
 * and the array, tag and BR lookups here return nothing.
 */
package com.jalvibex.praysalah;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.dotspager.DotsPagerBindingImpl;
import app.databinding.dotspager.DotsPagerLayoutBindingImpl;
import app.databinding.dotspager.PagerTabsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local keys 1 to 3; SparseIntArray.get returns 0
     * for an absent key, so 0 means the layout is not one of these.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    static {
        layoutIdMap.put(R.layout.ps_activity_pray_salah_main, 1);
        layoutIdMap.put(R.layout.ps_fragment_prayer_salah_man, 2);
        layoutIdMap.put(R.layout.ps_fragment_prayer_salah_woman, 3);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, an unmapped layout id reads back as 0 and falls through to the final return
        // null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                // The tag must be the layout name plus "_0"; a missing tag or a different tag
                // throws rather than returning null, so a bad layout fails at bind time.
                if ("layout/ps_activity_pray_salah_main_0".equals(tag)) {
                    return new PagerTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ps_activity_pray_salah_main is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/ps_fragment_prayer_salah_man_0".equals(tag)) {
                    return new DotsPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ps_fragment_prayer_salah_man is invalid. Received: " + tag);
            } else if (localizedLayoutId != 3) {
                return null;
            } else {
                if ("layout/ps_fragment_prayer_salah_woman_0".equals(tag)) {
                    return new DotsPagerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ps_fragment_prayer_salah_woman is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // It only checks that the first view of a mapped layout has a tag; no multi-root binding
        // is built, so the result is always null.
        if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
