/*
 * Stores the back button and toolbar views it receives and passes 0 to ViewDataBinding, so no
 * observable fields are tracked by this binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

  public final ImageView btnBack;

  public final FrameLayout toolbar;

  public ToolbarBindingBase(Object _bindingComponent, View _root,
      LinearLayout bottomBannerContainer, ImageView btnBack, FrameLayout toolbar) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.toolbar = toolbar;
  }
}
