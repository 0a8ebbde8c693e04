/*
 * Binds a layout with top and bottom banner containers, a toolbar frame, a back button and a
 * FragmentContainerView, without binding any data. The constructor maps six slots, passes the
 * bottom banner, back button and toolbar to the base class, tags the root with this binding and
 * calls invalidateAll. executeBindings only clears dirtyFlags, so every pass just resets that
 * state.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class ToolbarBinding extends ToolbarBindingBase {

  /**
   * Every named view is found by id into slots 1 to 5, and slot 0 is the LinearLayout whose tag is
   * cleared below, which is why mapBindings is asked for six slots.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    final var sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(R.id.topBannerContainer, 1);
    sparseIntArray.put(R.id.toolbar, 2);
    sparseIntArray.put(R.id.btn_back, 3);
    sparseIntArray.put(R.id.dua_nav_host_fragment, 4);
    sparseIntArray.put(R.id.bottomBannerContainer, 5);
  }

  public long dirtyFlags;

  public ToolbarBinding(final DataBindingComponent _bindingComponent, final View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, VIEW_IDS));
  }

  private ToolbarBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] _bindings) {
    // Arguments follow the base constructor's order: bottom banner (slot 5), back button (slot 3),
    // toolbar (slot 2).
    super(_bindingComponent, _root, (LinearLayout) _bindings[5], (ImageView) _bindings[3], (FrameLayout) _bindings[2]);
    this.dirtyFlags = -1L;
    final var linearLayout = (LinearLayout) _bindings[1];
    final var fragmentContainerView = (FragmentContainerView) _bindings[4];
    ((LinearLayout) _bindings[0]).setTag((Object) null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks the binding pending with bit 0x1; the next executeBindings pass clears it and does
      // nothing else.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int _localFieldId, final Object _obj, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
}
