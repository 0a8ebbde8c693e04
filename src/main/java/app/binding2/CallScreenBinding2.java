/*
 * Abstract binding for a call-screen item layout. It holds final references to the avatar,
 * background, preview and title views plus a constraint layout, and declares four variables (an
 * enabled flag, a CallScreen, a background color and a subtitle) whose setters a concrete subclass
 * implements. The 0 passed to ViewDataBinding means it observes no local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CallScreenBinding2 extends ViewDataBinding {
  public final CircularImageView avatarImage;

  public final ImageView backgroundImage;

  public final ConstraintLayout rootLayout;

  public final ImageView previewImage;

  public final TextView titleText;

  public Boolean mEnabledFlag;

  public CallScreen mCallScreen;

  public Integer mBackgroundColor;

  public String mSubtitle;

  public CallScreenBinding2(Object _bindingComponent, View _root,
      ImageView backgroundImage, ImageView previewImage, CircularImageView avatarImage,
      ConstraintLayout imageLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.previewImage = previewImage;
    this.avatarImage = avatarImage;
    // The layout received as imageLayout is the one rootLayout exposes.
    this.rootLayout = imageLayout;
    this.titleText = titleText;
  }

  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setCallScreen(CallScreen callScreen);

  public abstract void setBackgroundColor(Integer backgroundColor);

  public abstract void setSubtitle(String subtitle);
}
