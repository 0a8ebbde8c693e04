/*
 * Binds the ringtone list and player screen. A static table assigns twelve view ids to slots 1 to
 * 12, and mapBindings fills a thirteen-slot array from the root view. The private constructor
 * casts every mapped slot into the fields of RingtonesPlayerBinding. It then clears the tag on the
 * slot-0 view, stores itself on the root, and marks itself dirty so a rebind is requested.
 * executeBindings binds no values and only resets mDirtyFlags, the value hasPendingBindings
 * checks.
 */
package app.databinding.mainscreen;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class RingtonesPlayerBindingImpl extends RingtonesPlayerBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the list and slot 2 the player layout. Slots 3 to 12 are the player's buttons,
        // texts and seek bar. The constructor's casts depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rv_ringtones, 1);
        sViewsWithIds.put(R.ViewIds.music_player, 2);
        sViewsWithIds.put(R.ViewIds.mp_collapse, 3);
        sViewsWithIds.put(R.ViewIds.mp_ringtone_name, 4);
        sViewsWithIds.put(R.ViewIds.mp_add_favorite, 5);
        sViewsWithIds.put(R.ViewIds.mp_replay, 6);
        sViewsWithIds.put(R.ViewIds.mp_back, 7);
        sViewsWithIds.put(R.ViewIds.mp_play, 8);
        sViewsWithIds.put(R.ViewIds.mp_forward, 9);
        sViewsWithIds.put(R.ViewIds.mp_current_time, 10);
        sViewsWithIds.put(R.ViewIds.mp_seekbar, 11);
        sViewsWithIds.put(R.ViewIds.mp_duration, 12);
    }

    public RingtonesPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Thirteen slots: the root at 0 plus the twelve mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, null, sViewsWithIds));
    }

    private RingtonesPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Order follows the base constructor. For example, slot 5 (mp_add_favorite) comes first,
        // slot 4 (mp_ringtone_name) becomes the title text, and slot 1 (rv_ringtones) comes last.
        // All twelve mapped slots reach a field.
        super(_bindingComponent, _root, (ImageView) _bindings[5], (ImageView) _bindings[7], (ImageView) _bindings[3], (TextView) _bindings[10],
                (TextView) _bindings[12], (ImageView) _bindings[9], (ImageView) _bindings[8], (ImageView) _bindings[6], (TextView) _bindings[4],
                (SeekBar) _bindings[11], (ExpandableLayout) _bindings[2], (RecyclerView) _bindings[1]);
        ((RelativeLayout) _bindings[0]).setTag(null);
        // The root view keeps this binding under the dataBinding key, so it can be fetched from
        // the view later.
        _root.setTag(R.ViewIds.dataBinding, this);
        // Runs after the fields and tags are set, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty. Calling this twice leaves the same value, so repeat calls
            // are harmless.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for both -1L and 1, and false only after executeBindings has stored 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
