/*
 * Maps layout resource ids to generated binding classes for the data binding library. A static
 * table turns each of three layout ids into a small local code. getDataBinder uses that code to
 * check the root view's tag against the expected layout tag and then builds the matching binding.
 * Layouts missing from the table give null. collectDependencies returns the library's base
 * adapters mapper as its one dependency.
 */
package com.jalvibex.wudu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.FragmentManWuduBinding;
import databinding.FragmentWomanWuduBinding;
import databinding.WuduActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_WUDUACTIVITYMAIN = 1;

    private static final int LAYOUT_WUDUFRAGMENTMANWUDU = 2;

    private static final int LAYOUT_WUDUFRAGMENTWOMANWUDU = 3;

    /**
     * Sized for the three layouts put into it by the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.wudu_activity_main, LAYOUT_WUDUACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.wudu_fragment_man_wudu, LAYOUT_WUDUFRAGMENTMANWUDU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.wudu_fragment_woman_wudu, LAYOUT_WUDUFRAGMENTWOMANWUDU);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id not in the table gives 0
        // and falls through to null. The local codes start at 1, so 0 never names a layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root view has no tag throws instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_WUDUACTIVITYMAIN: {
                    // The tag must match exactly. For example, a wudu_activity_main view tagged
                    // "layout/wudu_activity_main_0" gets a WuduActivityMainBinding, and any other
                    // tag throws IllegalArgumentException.
                    if ("layout/wudu_activity_main_0".equals(tag)) {
                        return new WuduActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wudu_activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_WUDUFRAGMENTMANWUDU: {
                    if ("layout/wudu_fragment_man_wudu_0".equals(tag)) {
                        return new FragmentManWuduBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wudu_fragment_man_wudu is invalid. Received: " + tag);
                }
                case LAYOUT_WUDUFRAGMENTWOMANWUDU: {
                    if ("layout/wudu_fragment_woman_wudu_0".equals(tag)) {
                        return new FragmentWomanWuduBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wudu_fragment_woman_wudu is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] below is never read out of
        // range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even with a known layout and a tagged first view, nothing is bound here: this method
        // only ever ends in null or the exception above.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for every tag, so this mapper turns no tag back into a layout id.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }
}
