/*
 * Data-binding mapper for the camera qibla finder: it builds a CameraBindingBase for its single
 * layout once the root view's tag matches, and leaves every other layout to the base-adapters
 * mapper it lists as a dependency.
 */
package com.jalvibex.cameraqiblafinder;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.CameraBindingBase;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera qibla finder's one data-bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gives null, so another mapper can take it.
        if (layoutId != R.layout.q_activity_camera_qibla_finder) {
            return null;
        }
        // The root tag must match the layout; a mismatch means the view was not inflated from it,
        // and the exception stops a wrong binding.
        if (!"layout/q_activity_camera_qibla_finder_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for q_activity_camera_qibla_finder is invalid. Received: " + view.getTag());
        }
        return new CameraBindingBase(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup from tag to layout id; 0 means the tag is unknown here.
        return "layout/q_activity_camera_qibla_finder_0".equals(tag) ? R.layout.q_activity_camera_qibla_finder : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
