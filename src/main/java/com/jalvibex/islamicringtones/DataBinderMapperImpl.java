/*
 * Lets the data binding library create binding objects for three ringtone layouts. layoutIds turns
 * each layout resource id into a local number from 1 to 3. getDataBinder then picks the matching
 * binding class after checking the root view's tag. collectDependencies gives the library the base
 * adapters mapper, so ids this mapper does not handle can still be resolved.
 */
package com.jalvibex.islamicringtones;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.mainscreen.FavoritesPlayerBindingImpl;
import app.databinding.mainscreen.RingtonesPlayerBindingImpl;
import app.databinding.mainscreen.TabbedPagerBindingImpl;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to the local numbers 1 to 3 used by the switch below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.ir_activity_main, 1);
        layoutIds.put(R.layout.ir_fragment_favorites, 2);
        layoutIds.put(R.layout.ir_fragment_ringtones, 3);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any layout outside the three
        // falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag records which layout the root view was inflated from. Without it, no binding
            // class can be chosen.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The expected tag is "layout/" plus the layout name plus "_0". A root view
                    // carrying any other tag raises IllegalArgumentException instead of getting a
                    // binding that does not match it.
                    if ("layout/ir_activity_main_0".equals(tag)) {
                        return new TabbedPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for ir_activity_main is invalid. Received: "
                            + tag);
                case 2:
                    if ("layout/ir_fragment_favorites_0".equals(tag)) {
                        return new FavoritesPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for ir_fragment_favorites is invalid. Received: "
                            + tag);
                case 3:
                    if ("layout/ir_fragment_ringtones_0".equals(tag)) {
                        return new RingtonesPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for ir_fragment_ringtones is invalid. Received: "
                            + tag);

                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {

        // This overload serves layouts with several root views. An empty array has no first root
        // to read a tag from, so null is returned.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After checking that the first root has a tag, this overload returns null for all three
        // layouts, so none of them is bound through the multi-root path.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Only asked for the tags of included layouts; these three include none.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The three layouts declare no variables.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper is the one dependency, so the library also consults it when
        // this mapper returns nothing.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
