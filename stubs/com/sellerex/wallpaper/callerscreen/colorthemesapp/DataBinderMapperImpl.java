// TEMPORARY: the app's own mapper (src/main/java/.../colorthemesapp/DataBinderMapperImpl.java, still excluded:
// its other layouts' bindings belong to parts not in yet) with only its activity_tutorial case; delete this
// copy when the real file compiles.
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ActivityTutorialBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(1);

  static {
    LAYOUT_CODES.put(R.layout.activity_tutorial, 1);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(LAYOUT_CODES.get(layoutId) == 1) {
      final Object tag = view.getTag();
      if("layout/activity_tutorial_0".equals(tag)) {
        return new ActivityTutorialBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return "layout/activity_tutorial_0".equals(tag) ? R.layout.activity_tutorial : 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
