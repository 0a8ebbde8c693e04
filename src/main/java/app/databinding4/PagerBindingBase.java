/*
 * Holds the page-number TextView and ViewPager2 for the pager layout binding, stored as passed;
 * the 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final TextView pageNumber;

  public final ViewPager2 viewPager;

  public PagerBindingBase(Object _bindingComponent, View _root,
      TextView pageNumber, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.pageNumber = pageNumber;
    this.viewPager = viewPager;
  }
}
