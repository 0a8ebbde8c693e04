/*
 * Binds a fragment layout with a back image, an action image and a recycler view to a
 * SpecialForRamadanFragment.ClickHandler. The constructor maps nine slots, passes three views to
 * ViewBindingBase and creates click listeners numbered 1 and 2. invalidateAll sets bit 2, and
 * executeBindings attaches both listeners when that bit is set. handleClick reads the handler at
 * tap time: tap 1 navigates up, and tap 2 runs the fragment's task either at once or through the
 * interstitial manager in AdFlowState, depending on the first-session preference.
 */
package app.binding2;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.SpecialForRamadanFragment;

import adflow.AdFlowState;
import androidx.navigation.Navigation;
import app.ads.InterstitialAdManager;
import app.workers.RefreshTask;
import listeners.ClickHandler;



public final class SpecialForRamadanFragmentBinding extends ViewBindingBase implements ClickHandler.Callback {
   /**
    * Slots 3 to 8 come from view ids; slots 1 and 2 come from the layout's binding tags, and slot
    * 0 is the root.
    */
   public static final SparseIntArray viewIds;
   /**
    * Bit 1 handler set, bit 2 full rebind; guarded by synchronized(this).
    */
   public long dirtyFlags;
   public final ClickHandler clickListener1;
   public final ClickHandler clickListener2;

   static {
      viewIds = new SparseIntArray();
      viewIds.put(R.ViewIds.imageView, 3);
      viewIds.put(R.ViewIds.tvHome, 4);
      viewIds.put(R.ViewIds.imageView32, 5);
      viewIds.put(R.ViewIds.recyclerView, 6);
      viewIds.put(R.ViewIds.imageView34, 7);
      viewIds.put(R.ViewIds.imageView35, 8);
   }

   public SpecialForRamadanFragmentBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
   }

   private SpecialForRamadanFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (ImageView)bindings[1], (ImageView)bindings[2], (RecyclerView)bindings[6]);
      ImageView imageView = (ImageView)bindings[3];
      ImageView imageView32 = (ImageView)bindings[5];
      ImageView imageView34 = (ImageView)bindings[7];
      ImageView imageView35 = (ImageView)bindings[8];
      TextView homeText = (TextView)bindings[4];
      this.dirtyFlags = -1L;
      this.backImage.setTag((Object)null);
      this.actionImage.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.ViewIds.dataBinding, this);
      this.clickListener1 = new ClickHandler(this, 1);
      this.clickListener2 = new ClickHandler(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            SpecialForRamadanFragment.ClickHandler handler = this.handler;
            if (handler != null) {
               SpecialForRamadanFragment fragment = handler.fragment;
               RefreshTask showAction = new RefreshTask(fragment, 4);
               SharedPreferences preferences = AdFlowState.preferences;
               // outside the first session the action waits behind an interstitial, if one is available
               if (preferences == null || !preferences.getBoolean("at_first session", true)) {
                  // The task is stored as pendingAction before the trigger call; if adManager is
                  // null it stays stored and also runs right away below.
                  AdFlowState.pendingAction = showAction;
                  InterstitialAdManager adManager = AdFlowState.adManager;
                  if (adManager != null) {
                     adManager.onInterstitialTrigger();
                     return;
                  }
               }

               showAction.run();
            }
         }
      } else {
         SpecialForRamadanFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            // The NavController is found from the fragment's own binding root, so that binding
            // must already be set.
            View fragmentRoot = handler.fragment.binding.getRoot();
            Navigation.findNavController(fragmentRoot).navigateUp();
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is not checked here, since the listeners read the handler field when tapped.
      if ((flags & 2L) != 0L) {
         this.backImage.setOnClickListener(this.clickListener1);
         this.actionImage.setOnClickListener(this.clickListener2);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setHandler(SpecialForRamadanFragment.ClickHandler handler) {
      this.handler = handler;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only variable id 4, the handler, belongs to this layout; other ids return false.
      if (variableId != 4) {
         return false;
      }
      setHandler((SpecialForRamadanFragment.ClickHandler) variable);
      return true;
   }
}
