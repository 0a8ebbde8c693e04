/*
 * Binds a layout made of a container FrameLayout, a ViewPager2 and a page-number TextView,
 * exposing the views without binding any data to them. The constructor maps three slots, tags the
 * root with this binding and calls invalidateAll. executeBindings then only clears dirtyFlags, so
 * each pass does nothing beyond resetting that state.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class PagerBinding extends PagerBindingBase {

  /**
   * The pager is looked up by id into slot 1 and the page number into slot 2; slot 0 holds the
   * container, so mapBindings is asked for three slots.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    final var sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(R.id.view_pager, 1);
    sparseIntArray.put(R.id.page_number, 2);
  }

  public final FrameLayout container;

  public long dirtyFlags;

  public PagerBinding(final DataBindingComponent _bindingComponent, final View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, VIEW_IDS));
  }

  private PagerBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] _bindings) {
    // The base constructor takes the TextView before the ViewPager2, the reverse of their slot
    // order.
    super(_bindingComponent, _root, (TextView) _bindings[2], (ViewPager2) _bindings[1]);
    this.dirtyFlags = -1L;
    final var frameLayout = this.container = (FrameLayout) _bindings[0];
    frameLayout.setTag((Object) null);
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
      // One bit is enough because there is nothing to bind; it only keeps hasPendingBindings true
      // until the next pass clears it.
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
