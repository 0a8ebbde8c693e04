/*
 * Maps each of the dua module's layout ids to a small internal number, then checks the inflated
 * root's tag and returns the matching binding class. A layout it does not know gives null, while a
 * known layout with a missing or wrong tag throws. Multi-root views, lookup by tag and BR names
 * always give null or 0 here.
 */
package com.jalvibex.dua;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import app.databinding4.HomeBinding;
import app.databinding4.PagerBinding;
import app.databinding4.ToolbarBinding;

/**
 * The dua module's data-binding mapper: builds the binding of each of its three layouts from the
 * layout's root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DUAACTIVITYMAIN = 1;

    private static final int LAYOUT_DUAFRAGMENTHOME = 2;

    private static final int LAYOUT_DUAFRAGMENTDUA = 3;

    /**
     * Layout resource id to internal number; SparseIntArray.get returns 0 for an absent key, which
     * is why the internal numbers start at 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dua_activity_main, LAYOUT_DUAACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dua_fragment_home, LAYOUT_DUAFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dua_fragment_dua, LAYOUT_DUAFRAGMENTDUA);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 means the layout is not one of the three, so, for example, another module's layout
        // falls through to the final null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Each of these layouts carries a root tag, so a missing tag means the view did not
            // come from one of them.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DUAACTIVITYMAIN:
                    if ("layout/dua_activity_main_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dua_activity_main is invalid. Received: " + tag);
                case LAYOUT_DUAFRAGMENTHOME:
                    // Example: dua_fragment_home inflated normally has the tag
                    // layout/dua_fragment_home_0 and gets a HomeBinding; the same layout with any
                    // other tag throws.
                    if ("layout/dua_fragment_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dua_fragment_home is invalid. Received: " + tag);
                case LAYOUT_DUAFRAGMENTDUA:
                    if ("layout/dua_fragment_dua_0".equals(tag)) {
                        return new PagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dua_fragment_dua is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Always 0, so no tag resolves to a layout through this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
