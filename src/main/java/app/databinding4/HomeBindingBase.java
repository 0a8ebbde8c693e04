/*
 * Holds the views and navigator shared by the home screen binding: nine tile FrameLayouts, a
 * SearchView, and a listener that subclasses fill in through setListener. The constructor only
 * stores the views it is given, in its own parameter order, and passes 0 to ViewDataBinding so no
 * observable fields are tracked.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.dua.fragments.D_HomeFragment;

public abstract class HomeBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Public and unsynchronized; HomeBinding reads it when a tile is tapped, and setListener is the
   * path that also marks the binding dirty.
   */
  public D_HomeFragment.DuaNavigator listener;

  public final FrameLayout itemEight;

  public final FrameLayout itemFifth;

  public final FrameLayout itemFirst;

  public final FrameLayout itemFourth;

  public final FrameLayout itemNine;

  public final FrameLayout itemSecond;

  public final FrameLayout itemSeven;

  public final FrameLayout itemSix;

  public final FrameLayout itemThird;

  public final SearchView searchView;

  public HomeBindingBase(Object _bindingComponent, View _root,
      FrameLayout itemFirst, FrameLayout itemSecond, FrameLayout itemThird,
      FrameLayout itemFourth, FrameLayout itemFifth, FrameLayout itemSix,
      FrameLayout itemSeven, FrameLayout itemEight, FrameLayout itemNine,
      SearchView searchView) {
    super(_bindingComponent, _root, 0);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.searchView = searchView;
  }

  public abstract void setListener(D_HomeFragment.DuaNavigator duaNavigator);
}
