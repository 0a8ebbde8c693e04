/*
 * Binds a screen that pairs a favorites list with an expandable music player. A static table maps
 * fifteen view ids to slots 1 to 15, and mapBindings fills a sixteen-slot array from the root
 * view. The private constructor casts fourteen of those slots into the fields declared by
 * PlayerWithListBinding. It then clears the root-slot tag, stores this binding on the root, and
 * marks it dirty to request a rebind. Since nothing is bound, executeBindings only resets the
 * dirty flag that hasPendingBindings reads.
 */
package app.databinding.mainscreen;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FavoritesPlayerBindingImpl extends PlayerWithListBinding {

    /**
     * Lifecycle: -1L at creation, 1 after invalidateAll, 0 after executeBindings. Only a nonzero
     * value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the list side (container_fav, rv_favorites, container_no_fav,
        // img_no_fav), and slots 5 to 15 hold the player controls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.container_fav, 1);
        sViewsWithIds.put(R.ViewIds.rv_favorites, 2);
        sViewsWithIds.put(R.ViewIds.container_no_fav, 3);
        sViewsWithIds.put(R.ViewIds.img_no_fav, 4);
        sViewsWithIds.put(R.ViewIds.music_player, 5);
        sViewsWithIds.put(R.ViewIds.mp_collapse, 6);
        sViewsWithIds.put(R.ViewIds.mp_ringtone_name, 7);
        sViewsWithIds.put(R.ViewIds.mp_add_favorite, 8);
        sViewsWithIds.put(R.ViewIds.mp_replay, 9);
        sViewsWithIds.put(R.ViewIds.mp_back, 10);
        sViewsWithIds.put(R.ViewIds.mp_play, 11);
        sViewsWithIds.put(R.ViewIds.mp_forward, 12);
        sViewsWithIds.put(R.ViewIds.mp_current_time, 13);
        sViewsWithIds.put(R.ViewIds.mp_seekbar, 14);
        sViewsWithIds.put(R.ViewIds.mp_duration, 15);
    }

    public FavoritesPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Sixteen slots: the root at 0 and fifteen mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, null, sViewsWithIds));
    }

    private FavoritesPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, slot 8
        // (mp_add_favorite) is the third argument, and slot 5 (music_player) is the thirteenth.
        // Slot 4 (img_no_fav) is mapped but passed to no field.
        super(_bindingComponent, _root, (LinearLayout) _bindings[1], (LinearLayout) _bindings[3], (ImageView) _bindings[8],
                (ImageView) _bindings[10], (ImageView) _bindings[6], (TextView) _bindings[13], (TextView) _bindings[15],
                (ImageView) _bindings[12], (ImageView) _bindings[11], (ImageView) _bindings[9], (TextView) _bindings[7],
                (SeekBar) _bindings[14], (ExpandableLayout) _bindings[5], (RecyclerView) _bindings[2]);
        ((RelativeLayout) _bindings[0]).setTag(null);
        // Keyed storage on the root view, so the binding can be recovered later from that view
        // alone.
        _root.setTag(R.ViewIds.dataBinding, this);
        // Runs last, after every field is assigned, so a requested rebind never sees unset fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clearing to 0 is the whole binding step. For example, flags go from 1 to 0, and
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
