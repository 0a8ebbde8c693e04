/*
 * Turns a layout resource id and an inflated root view into the generated data binding object for
 * that layout, covering fourteen layouts. A layout id is first mapped to a local code from 1 to 14
 * through LAYOUT_CODES. The view's tag must then equal "layout/<name>_0" for that layout before
 * the binding is built. getLayoutId goes the other way, from tag to id, and collectDependencies
 * returns the mappers of nine other packages. Layout ids outside the table make both getDataBinder
 * methods return null.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ActivityTutorialBinding;
import app.binding2.CallBindingImpl;
import app.binding2.CallScreenBinding;
import app.binding2.CallScreenItemBinding;
import app.binding2.DialpadBindingImpl;
import app.binding2.FragmentContainerBinding;
import bindings.SettingsBinding;
import app.binding2.HomeFragmentBinding;
import app.binding2.IcsNumpadBinding;
import app.binding2.IcsOngoingCallBinding;
import app.binding2.ItemModuleBinding;
import app.binding2.SpecialForRamadanFragmentBinding;
import app.binding2.ThemePreviewBindingImpl;
import app.binding2.YesNoDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local codes used by the switch below. Codes start at
   * 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean that the layout
   * is not one of these.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(14);

  static {
    // Each code here must match its case in getDataBinder, and the initial capacity of 14 equals
    // the number of entries.
    LAYOUT_CODES.put(R.layout.activity_tutorial, 1);
    LAYOUT_CODES.put(R.layout.fragment_settings, 2);
    LAYOUT_CODES.put(R.layout.fragment_special_for_ramadan, 3);
    LAYOUT_CODES.put(R.layout.ics_activity_call, 4);
    LAYOUT_CODES.put(R.layout.ics_dialog_exit, 5);
    LAYOUT_CODES.put(R.layout.ics_fragment_end_call, 6);
    LAYOUT_CODES.put(R.layout.ics_fragment_home, 7);
    LAYOUT_CODES.put(R.layout.ics_fragment_new_call, 8);
    LAYOUT_CODES.put(R.layout.ics_fragment_ongoing_call, 9);
    LAYOUT_CODES.put(R.layout.ics_fragment_receiving_call, 10);
    LAYOUT_CODES.put(R.layout.ics_fragment_theme_preview, 11);
    LAYOUT_CODES.put(R.layout.ics_item_caller_screen, 12);
    LAYOUT_CODES.put(R.layout.ics_layout_numpad, 13);
    LAYOUT_CODES.put(R.layout.item_module, 14);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not in the table gives 0, fails the > 0 test and falls through to return
    // null.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected here. A tag that is present but different
      // throws IllegalArgumentException in its case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_special_for_ramadan_0".equals(tag)) {
            return new SpecialForRamadanFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_for_ramadan is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name: ics_activity_call is bound
        // with FragmentContainerBinding, and ics_fragment_end_call, ics_fragment_new_call and
        // ics_fragment_receiving_call use CallScreenBinding, IcsNumpadBinding and CallBindingImpl.
        case  4: {
          if("layout/ics_activity_call_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_activity_call is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/ics_dialog_exit_0".equals(tag)) {
            return new YesNoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_dialog_exit is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/ics_fragment_end_call_0".equals(tag)) {
            return new CallScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_fragment_end_call is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/ics_fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_fragment_home is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/ics_fragment_new_call_0".equals(tag)) {
            return new IcsNumpadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_fragment_new_call is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/ics_fragment_ongoing_call_0".equals(tag)) {
            return new IcsOngoingCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_fragment_ongoing_call is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/ics_fragment_receiving_call_0".equals(tag)) {
            return new CallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_fragment_receiving_call is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/ics_fragment_theme_preview_0".equals(tag)) {
            return new ThemePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_fragment_theme_preview is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/ics_item_caller_screen_0".equals(tag)) {
            return new CallScreenItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_item_caller_screen is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/ics_layout_numpad_0".equals(tag)) {
            return new DialpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_layout_numpad is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/item_module_0".equals(tag)) {
            return new ItemModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_module is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from LAYOUT_CODES, since every known code either returns
    // or throws above.
    return null;
  }

  /**
   * Never returns a binding. An empty array or an unknown id gives null at once; for a known id it
   * only checks that the first view has a tag, throwing if not, and then returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list of nine mappers on each call, with the androidx base adapters mapper first;
   * the size hint of 9 matches the number of adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvibex.cameraqiblafinder.DataBinderMapperImpl());
    result.add(new com.jalvibex.dua.DataBinderMapperImpl());
    result.add(new com.jalvibex.hadith.DataBinderMapperImpl());
    result.add(new com.jalvibex.islamicringtones.DataBinderMapperImpl());
    result.add(new com.jalvibex.islamicwallpaper.DataBinderMapperImpl());
    result.add(new com.jalvibex.praysalah.DataBinderMapperImpl());
    result.add(new com.jalvibex.tasbeehcounter.DataBinderMapperImpl());
    result.add(new com.jalvibex.wudu.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final int getLayoutId(String tag) {
    // The reverse of LAYOUT_CODES: a root tag "layout/<name>_0" gives its layout id.
    int[] ids = {R.layout.activity_tutorial, R.layout.fragment_settings, R.layout.fragment_special_for_ramadan, R.layout.ics_activity_call,
        R.layout.ics_dialog_exit, R.layout.ics_fragment_end_call, R.layout.ics_fragment_home, R.layout.ics_fragment_new_call,
        R.layout.ics_fragment_ongoing_call, R.layout.ics_fragment_receiving_call, R.layout.ics_fragment_theme_preview,
        R.layout.ics_item_caller_screen, R.layout.ics_layout_numpad, R.layout.item_module};
    String[] names = {"activity_tutorial", "fragment_settings", "fragment_special_for_ramadan", "ics_activity_call", "ics_dialog_exit",
        "ics_fragment_end_call", "ics_fragment_home", "ics_fragment_new_call", "ics_fragment_ongoing_call", "ics_fragment_receiving_call",
        "ics_fragment_theme_preview", "ics_item_caller_screen", "ics_layout_numpad", "item_module"};
    // ids and names are parallel arrays in LAYOUT_CODES order, so index i of one must stay paired
    // with index i of the other. For example, "layout/ics_fragment_home_0" matches names[6] and
    // returns ids[6], R.layout.ics_fragment_home.
    for (int i = 0; i < names.length; i++) {
      if (("layout/" + names[i] + "_0").equals(tag)) {
        return ids[i];
      }
    }
    // A null tag or any unmatched tag, including one with a suffix other than _0, returns 0.
    return 0;
  }

  /**
   * Returns null for every id, so this mapper gives no names for BR ids.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
