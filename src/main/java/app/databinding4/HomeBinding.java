/*
 * Binds a home screen layout of nine clickable FrameLayout tiles and a search view, sending each
 * tile tap to a navigator supplied by the hosting code. The constructor maps the views, tags the
 * root with this binding and creates nine ItemClickListener objects. Each listener carries an id
 * from 1 to 9 and calls back into onCallbackClick. executeBindings attaches those listeners to the
 * tiles, while setListener stores the navigator that onCallbackClick reads at tap time.
 * dirtyFlags, guarded by this object's lock, records pending work: bit 0x2 means the listeners
 * must be attached, and bit 0x1 records a new navigator.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.dua.fragments.D_HomeFragment;
import com.jalvibex.dua.models.D_Dua;

import callback.ItemClickListener;

public final class HomeBinding extends HomeBindingBase implements ItemClickListener.ClickHandler {

  /**
   * Only the search view is looked up by id, landing in slot 10; slots 0 to 9 are filled by
   * mapBindings without this table.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    final var sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(R.id.dua_search_view, 10);
  }

  public final ItemClickListener itemEightClickListener;

  public final ItemClickListener itemFifthClickListener;

  public final ItemClickListener itemFirstClickListener;

  public final ItemClickListener itemFourthClickListener;

  public final ItemClickListener itemNineClickListener;

  public final ItemClickListener itemSecondClickListener;

  public final ItemClickListener itemSevenClickListener;

  public final ItemClickListener itemSixClickListener;

  public final ItemClickListener itemThirdClickListener;

  public long dirtyFlags;

  public HomeBinding(final DataBindingComponent _bindingComponent, final View _root) {
    // Asks mapBindings for an 11-slot array (indexes 0 to 10) and hands it to the private
    // constructor, which casts each slot to its view type.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, VIEW_IDS));
  }

  private HomeBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] _bindings) {
    // Slots go in the base constructor's parameter order, not slot order: itemSecond is slot 4,
    // itemThird slot 2, itemSeven slot 9 and itemNine slot 7, so reordering either list swaps
    // tiles.
    super(_bindingComponent, _root, (FrameLayout) _bindings[1], (FrameLayout) _bindings[4], (FrameLayout) _bindings[2], (FrameLayout) _bindings[6], (FrameLayout) _bindings[3], (FrameLayout) _bindings[5], (FrameLayout) _bindings[9], (FrameLayout) _bindings[8], (FrameLayout) _bindings[7], (SearchView) _bindings[10]);
    // Starts with every bit set, so hasPendingBindings reports true until invalidateAll narrows
    // the flags to 0x2.
    this.dirtyFlags = -1L;
    final var frameLayout = this.itemFirst;
    // Resets the view tags once mapBindings has read them, so the tiles and root layout keep no
    // mapping tags afterward.
    frameLayout.setTag((Object) null);
    final var frameLayout2 = this.itemSecond;
    frameLayout2.setTag((Object) null);
    final var frameLayout3 = this.itemThird;
    frameLayout3.setTag((Object) null);
    final var frameLayout4 = this.itemFourth;
    frameLayout4.setTag((Object) null);
    final var frameLayout5 = this.itemFifth;
    frameLayout5.setTag((Object) null);
    final var frameLayout6 = this.itemSix;
    frameLayout6.setTag((Object) null);
    final var frameLayout7 = this.itemSeven;
    frameLayout7.setTag((Object) null);
    final var frameLayout8 = this.itemEight;
    frameLayout8.setTag((Object) null);
    final var frameLayout9 = this.itemNine;
    frameLayout9.setTag((Object) null);
    ((LinearLayout) _bindings[0]).setTag((Object) null);
    // Storing the binding under R.id.dataBinding on the root lets the data binding library find
    // this binding again from the root view.
    _root.setTag(R.id.dataBinding, this);
    // Each listener's id equals the slot of the tile it is later attached to; onCallbackClick
    // subtracts 1 to index D_Dua.values(), so an id above the number of D_Dua values would throw
    // ArrayIndexOutOfBoundsException.
    this.itemEightClickListener = new ItemClickListener(this, 8);
    this.itemFifthClickListener = new ItemClickListener(this, 5);
    this.itemFirstClickListener = new ItemClickListener(this, 1);
    this.itemFourthClickListener = new ItemClickListener(this, 4);
    this.itemNineClickListener = new ItemClickListener(this, 9);
    this.itemSecondClickListener = new ItemClickListener(this, 2);
    this.itemSevenClickListener = new ItemClickListener(this, 7);
    this.itemSixClickListener = new ItemClickListener(this, 6);
    this.itemThirdClickListener = new ItemClickListener(this, 3);
    // Sets dirtyFlags to 0x2 and schedules a rebind, so the first executeBindings pass attaches
    // the listeners.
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
      // Replaces the flags rather than OR-ing them, so a pending 0x1 from setListener is dropped;
      // the navigator is read at tap time and needs no bind step.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // 4 is the id of the listener variable.
    if (variableId == 4) {
      // A value that is not a DuaNavigator throws ClassCastException here; null is accepted and
      // makes taps do nothing.
      setListener((D_HomeFragment.DuaNavigator) variable);
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int _localFieldId, final Object _obj, final int fieldId) {
    // No observable fields are tracked, so there is never a field change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      // Flags are copied and cleared under the lock and the views are touched outside it, so a
      // flag set during this pass stays set for the next one.
      j = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Each view gets the listener whose id matches its binding index.
    if ((j & 0x2L) != 0x0L) {
      this.itemFirst.setOnClickListener(this.itemFirstClickListener);
      // Worked case: itemSecond is slot 4 and gets the listener with id 4, so tapping it opens
      // D_Dua.values()[3].
      this.itemSecond.setOnClickListener(this.itemFourthClickListener);
      this.itemThird.setOnClickListener(this.itemSecondClickListener);
      this.itemFourth.setOnClickListener(this.itemSixClickListener);
      this.itemFifth.setOnClickListener(this.itemThirdClickListener);
      this.itemSix.setOnClickListener(this.itemFifthClickListener);
      this.itemSeven.setOnClickListener(this.itemNineClickListener);
      this.itemEight.setOnClickListener(this.itemEightClickListener);
      this.itemNine.setOnClickListener(this.itemSevenClickListener);
    }
  }

  @Override
  public final void onCallbackClick(final int sourceId, final View view) {
    // Listener ids 1 to 9 open the categories in their order, ALL first.
    final D_HomeFragment.DuaNavigator navigator = this.listener;
    // With no navigator set, taps are ignored.
    if (navigator != null) {
      // sourceId is the listener's id from 1 to 9, shifted to a 0-based index; id 1 gives
      // values()[0].
      navigator.openDuaList(D_Dua.values()[sourceId - 1]);
    }
  }

  @Override
  public final void setListener(final D_HomeFragment.DuaNavigator navigator) {
    // Written without the lock; onCallbackClick reads this field directly on each tap, so the new
    // navigator applies to the next tap.
    this.listener = navigator;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of variable id 4, the same id setVariable accepts, then schedules a
    // rebind.
    notifyPropertyChanged(4);
    requestRebind();
  }
}
