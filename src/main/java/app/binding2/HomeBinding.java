/*
 * Declares the views and variables of a home layout for a subclass to fill: twelve views arrive
 * through the constructor, and a view model, a handler and an empty-state flag are set through the
 * abstract setters. The base constructor reserves two observed local fields for the subclass's
 * registrations.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
   public final ImageView logoImage;
   public final TextView titleText;
   public final ImageView menuImage;
   public final RecyclerView gridView;
   public final LinearLayout nativeContainer;
   public final RecyclerView listView;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleText;
   public final TextView labelText1;
   public final TextView labelText2;
   public final TextView labelText3;
   public final TextView labelText4;
   /**
    * Variables read by the subclass when binding; each stays null until its setter runs.
    */
   public Boolean emptyState;
   public HomeFragment.HomeHandler handler;
   public HomeViewModel viewModel;

   /**
    * Parameters are stored in order; bannerLayout becomes nativeContainer, and textView7 and
    * textView6 become labelText3 and labelText4.
    */
   public HomeBinding(Object component, View root, ImageView logoImage, TextView titleText, ImageView menuImage, RecyclerView gridView, LinearLayout bannerLayout, RecyclerView listView, ConstraintLayout rootLayout, TextView subtitleText, TextView labelText1, TextView labelText2, TextView textView7, TextView textView6) {
      super(component, root, 2);
      this.logoImage = logoImage;
      this.titleText = titleText;
      this.menuImage = menuImage;
      this.gridView = gridView;
      this.nativeContainer = bannerLayout;
      this.listView = listView;
      this.rootLayout = rootLayout;
      this.subtitleText = subtitleText;
      this.labelText1 = labelText1;
      this.labelText2 = labelText2;
      this.labelText3 = textView7;
      this.labelText4 = textView6;
   }

   public abstract void setViewModel(HomeViewModel viewModel);

   public abstract void setHandler(HomeFragment.HomeHandler handler);

   /**
    * Takes a Boolean, so the flag can also be null.
    */
   public abstract void setEmpty(Boolean empty);
}
