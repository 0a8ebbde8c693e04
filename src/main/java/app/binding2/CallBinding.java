/*
 * Abstract data-binding holder for the receiving-call layout. It keeps final references to the
 * decline and accept buttons, the contact's circular image, the theme image and the name text,
 * plus the CallViewModel variable that a concrete subclass stores through setViewModel. The static
 * inflate method builds a binding from that layout through DataBindingUtil.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CallBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public CallViewModel mViewModel;

  public final ImageView declineButton;

  public final ImageView acceptButton;

  public final CircularImageView contactImage;

  public final ImageView themeImage;

  public final TextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CallBinding(Object _bindingComponent, View _root,
      ImageView declineButton, ImageView acceptButton, CircularImageView contactImage,
      ImageView themeImage, TextView nameText) {
    // The 1 tells ViewDataBinding that this binding observes one local field: the slot under which
    // CallBindingImpl registers the view model's contact LiveData.
    super(_bindingComponent, _root, 1);
    this.declineButton = declineButton;
    this.acceptButton = acceptButton;
    this.contactImage = contactImage;
    this.themeImage = themeImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(CallViewModel viewModel);

  public CallViewModel getViewModel() {
    return mViewModel;
  }

  public static CallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.ics_fragment_receiving_call, root, attachToRoot);
  }
}
