/*
 * Turns an inflated tasbeeh-counter view into its generated binding object, for eight layouts: one
 * activity screen, four dialogs and three fragments. The static layoutIdMap turns each layout
 * resource id into a local key from 1 to 8. getDataBinder then checks the root view's tag and
 * builds the matching binding class, and it throws when the tag is missing or differs. Layouts
 * outside the map give null, and collectDependencies names the base adapters mapper. The
 * array-of-views overload only checks the tag and returns null.
 */
package com.jalvibex.tasbeehcounter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.s0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.CounterDialogBinding;
import app.databinding2.CounterListBinding;
import app.databinding2.CounterScreenBinding;
import app.databinding2.CounterSettingsBinding;
import app.databinding2.DoneButtonBinding;
import app.databinding2.NavHostBinding;
import app.databinding2.ResetDialogBinding;
import app.databinding2.ToolbarTasbeehBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds eight entries; any layout id not put here reads back as 0 from SparseIntArray.get.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

    static {
        layoutIdMap.put(R.layout.t_activity_tasbeeh_counter, 1);
        layoutIdMap.put(R.layout.t_dialog_completed, 2);
        layoutIdMap.put(R.layout.t_dialog_exit, 3);
        layoutIdMap.put(R.layout.t_dialog_reset, 4);
        layoutIdMap.put(R.layout.t_dialog_settings, 5);
        layoutIdMap.put(R.layout.t_fragment_counter_list, 6);
        layoutIdMap.put(R.layout.t_fragment_home, 7);
        layoutIdMap.put(R.layout.t_fragment_tasbeehs, 8);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.t_dialog_reset maps to 4, so its root tag must be
        // "layout/t_dialog_reset_0" and a ResetDialogBinding is returned.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Checked once before the switch, so each case can compare the tag without its own
            // null test.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Only the exact "_0" tag for this layout is accepted; any other tag value
                    // reaches the throw below.
                    if ("layout/t_activity_tasbeeh_counter_0".equals(tag)) {
                        return new NavHostBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_activity_tasbeeh_counter is invalid. Received: ", tag));
                case 2:
                    if ("layout/t_dialog_completed_0".equals(tag)) {
                        return new DoneButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_dialog_completed is invalid. Received: ", tag));
                case 3:
                    if ("layout/t_dialog_exit_0".equals(tag)) {
                        return new CounterDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_dialog_exit is invalid. Received: ", tag));
                case 4:
                    if ("layout/t_dialog_reset_0".equals(tag)) {
                        return new ResetDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_dialog_reset is invalid. Received: ", tag));
                case 5:
                    if ("layout/t_dialog_settings_0".equals(tag)) {
                        return new CounterSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_dialog_settings is invalid. Received: ", tag));
                case 6:
                    if ("layout/t_fragment_counter_list_0".equals(tag)) {
                        return new CounterListBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_fragment_counter_list is invalid. Received: ", tag));
                case 7:
                    if ("layout/t_fragment_home_0".equals(tag)) {
                        return new CounterScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_fragment_home is invalid. Received: ", tag));
                case 8:
                    if ("layout/t_fragment_tasbeehs_0".equals(tag)) {
                        return new ToolbarTasbeehBinding(component, view);
                    }
                    throw new IllegalArgumentException(s0_2.b("The tag for t_fragment_tasbeehs is invalid. Received: ", tag));
                // Unreachable through the map's keys 1 to 8, so it returns null for any other key.
                default:
                    return null;
            }
        } else {
            // A layout not in this module's map is not bound here; null is returned.
            return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // The only dependency is the data binding library's base adapters mapper.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The check applies only to the first view; even a tagged one gives null, since no
        // multi-root binding exists here.
        if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Tags are only looked up for included layouts, and these layouts include none.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The layouts bind no variables, so there are no BR ids to name.
        return null;
    }
}
