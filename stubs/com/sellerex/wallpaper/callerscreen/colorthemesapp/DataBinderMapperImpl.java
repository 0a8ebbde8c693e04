// TEMPORARY: stands for src/main/java/.../colorthemesapp/DataBinderMapperImpl.java with only its
// call-screen layouts (codes 4, 6, 8, 9, 10, 13) until the bindings of its other layouts compile.
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.CallBindingImpl;
import app.binding2.CallScreenBinding;
import app.binding2.DialpadBindingImpl;
import app.binding2.FragmentContainerBinding;
import app.binding2.IcsNumpadBinding;
import app.binding2.IcsOngoingCallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(6);

  static {
    LAYOUT_CODES.put(R.layout.ics_activity_call, 4);
    LAYOUT_CODES.put(R.layout.ics_fragment_end_call, 6);
    LAYOUT_CODES.put(R.layout.ics_fragment_new_call, 8);
    LAYOUT_CODES.put(R.layout.ics_fragment_ongoing_call, 9);
    LAYOUT_CODES.put(R.layout.ics_fragment_receiving_call, 10);
    LAYOUT_CODES.put(R.layout.ics_layout_numpad, 13);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  4: {
          if("layout/ics_activity_call_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_activity_call is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/ics_fragment_end_call_0".equals(tag)) {
            return new CallScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_fragment_end_call is invalid. Received: " + tag);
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
        case  13: {
          if("layout/ics_layout_numpad_0".equals(tag)) {
            return new DialpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ics_layout_numpad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
