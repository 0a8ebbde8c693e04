/*
 * Maps the two hadith layouts to their generated binding classes. A static SparseIntArray turns
 * each layout resource id into a local constant. getDataBinder checks the root view's tag against
 * the expected "layout/<name>_0" form before building the binding. getLayoutId does the reverse
 * lookup, from tag to layout id. collectDependencies adds the base adapters mapper from the data
 * binding library.
 */
package com.jalvibex.hadith;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBinding;
import app.databinding.FragmentPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and 0
   * must mean "not one of these layouts".
   */
  private static final int LAYOUT_MAINACTIVITY = 1;

  private static final int LAYOUT_HFRAGMENTHADITH = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.h_activity_main, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.h_fragment_hadith, LAYOUT_HFRAGMENTHADITH);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // Any other layout id maps to 0, skips the switch and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, not a lookup miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITY: {
          // A tag that does not match the expected form, such as one from another layout, throws
          // rather than binding the wrong class.
          if ("layout/h_activity_main_0".equals(tag)) {
            return new ActivityMainBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HFRAGMENTHADITH: {
          if ("layout/h_fragment_hadith_0".equals(tag)) {
            return new FragmentPagerBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for h_fragment_hadith is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // An empty view array returns null at once; for a known layout, the first view must still
    // carry a tag before the method returns null.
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
    if ("layout/h_activity_main_0".equals(tag)) {
      return com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.h_activity_main;
    }
    // A tag matching neither layout gives 0.
    return "layout/h_fragment_hadith_0".equals(tag) ? com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.h_fragment_hadith : 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // These layouts bind no variables.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
