/*
 * Maps the four iw_ layouts to their generated data-binding classes. A static table turns a
 * resource layout id into a small local constant, and getDataBinder switches on that constant. It
 * checks the root view's tag and builds the matching binding. getLayoutId goes the other way, from
 * tag to layout id, and collectDependencies adds the library's base-adapter mapper so its layouts
 * are covered too.
 */
package com.jalvibex.islamicwallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FavoritesBinding;
import app.binding.NavHostBannerBinding;
import app.binding.WallpaperBinding;
import app.binding.WallpaperDetailBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_IWACTIVITYMAIN = 1;
    private static final int LAYOUT_IWFRAGMENTFAVORITE = 2;
    private static final int LAYOUT_IWFRAGMENTHOME = 3;
    private static final int LAYOUT_IWFRAGMENTSET = 4;
    /**
     * The table is sized for its four entries: each key is an R.layout id and each value is one of
     * the constants above, all greater than zero.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iw_activity_main, LAYOUT_IWACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iw_fragment_favorite, LAYOUT_IWFRAGMENTFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iw_fragment_home, LAYOUT_IWFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iw_fragment_set, LAYOUT_IWFRAGMENTSET);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so the > 0 test separates this mapper's
        // layouts from any other layout id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag names the layout variant, as in "layout/iw_fragment_home_0", and
            // an untagged view is an error rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_IWACTIVITYMAIN: {
                    // If the layout id matches but the tag does not, for example a
                    // "layout/iw_fragment_home_0" tag on the main layout's view, the code throws
                    // below instead of returning null.
                    if ("layout/iw_activity_main_0".equals(tag)) {
                        return new NavHostBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for iw_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_IWFRAGMENTFAVORITE: {
                    if ("layout/iw_fragment_favorite_0".equals(tag)) {
                        return new FavoritesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for iw_fragment_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_IWFRAGMENTHOME: {
                    if ("layout/iw_fragment_home_0".equals(tag)) {
                        return new WallpaperBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for iw_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_IWFRAGMENTSET: {
                    if ("layout/iw_fragment_set_0".equals(tag)) {
                        return new WallpaperDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for iw_fragment_set is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside the table.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // An empty array gives null; for a known layout only the first view's tag is checked for
        // presence, and every path then returns null.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // The reverse of the lookup above: a root tag "layout/<name>_0" gives its layout id.
        switch (tag == null ? "" : tag) {
            case "layout/iw_activity_main_0": return R.layout.iw_activity_main;
            case "layout/iw_fragment_favorite_0": return R.layout.iw_fragment_favorite;
            case "layout/iw_fragment_home_0": return R.layout.iw_fragment_home;
            case "layout/iw_fragment_set_0": return R.layout.iw_fragment_set;
            // A null tag is switched as the empty string, so null and unknown tags both land here,
            // and 0 means no layout.
            default: return 0;
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // These layouts bind no variables.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The library's own mapper is added so the bindings it generates are found alongside
        // these.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
