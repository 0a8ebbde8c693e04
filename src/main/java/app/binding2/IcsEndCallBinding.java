/*
 * Holds the views and the two variables of the call screen layout that CallScreenBinding fills and
 * binds. Subclasses pass the mapped views in through the constructor and implement the two
 * setters, which store into callViewModel and handler and mark the binding dirty.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsEndCallFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class IcsEndCallBinding extends ViewDataBinding {
   public final View divider;
   public final View divider2;
   public final View divider3;
   public final ImageView endCallImage;
   public final EditText smsEditText;
   public final LinearLayout headerLayout;
   public final ImageView speakerImage;
   public final ImageView muteImage;
   public final LinearLayout buttonLayout;
   public final LinearLayout keypadLayout;
   public final ImageView callerImage;
   public final CircularImageView contactAvatar;
   public final LinearLayout nativeContainer;
   public final TextView contactNameText;
   /**
    * Read in executeBindings to reach the contact LiveData; when null, the name and photo bind to
    * a null contact.
    */
   public CallViewModel callViewModel;
   /**
    * Read on each tap by the subclass's click routing; null turns taps into no-ops.
    */
   public IcsEndCallFragment.ClickHandler handler;
   public static final int CLASS_VERSION = 0;

   public IcsEndCallBinding(Object component, View root, LinearLayout headerLayout, ImageView speakerImage, ImageView muteImage, LinearLayout buttonLayout, LinearLayout keypadLayout, ImageView endCallImage, ImageView callerImage, View divider, View divider2, View divider3, EditText smsEditText, CircularImageView contactAvatar, LinearLayout nativeContainer, TextView contactNameText) {
      // One local field, slot 0, used for the contact LiveData observation.
      super(component, root, 1);
      this.headerLayout = headerLayout;
      this.speakerImage = speakerImage;
      this.muteImage = muteImage;
      this.buttonLayout = buttonLayout;
      this.keypadLayout = keypadLayout;
      this.endCallImage = endCallImage;
      this.callerImage = callerImage;
      this.divider = divider;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.smsEditText = smsEditText;
      this.contactAvatar = contactAvatar;
      this.nativeContainer = nativeContainer;
      this.contactNameText = contactNameText;
   }

   public abstract void setViewModel(CallViewModel viewModel);

   public abstract void setHandler(IcsEndCallFragment.ClickHandler handler);
}
