/*
 * Abstract binding for the theme preview layout. It keeps final references to the add-contact
 * image, the set-theme button, the status icon, two circular avatars, the theme image and the name
 * text. It also declares a theme color and a ThemePreviewViewModel variable whose setters a
 * subclass implements.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ThemePreviewBinding extends ViewDataBinding {
  public final ImageView addContactButton;

  public final AppCompatButton setThemeButton;

  public final ImageView statusIcon;

  public final CircularImageView previewAvatar;

  public final CircularImageView contactAvatar;

  public final ImageView themeImage;

  public final TextView nameText;

  public Integer mThemeColor;

  public ThemePreviewViewModel mViewModel;

  public ThemePreviewBinding(Object _bindingComponent, View _root,
      ImageView addContactButton, AppCompatButton setThemeButton, ImageView statusIcon,
      CircularImageView previewAvatar, CircularImageView contactAvatar, ImageView themeImage,
      TextView nameText) {
    // The 3 gives ViewDataBinding room for three observed local fields: the contact, title and
    // enabled LiveData slots 0 to 2 that ThemePreviewBindingImpl registers.
    super(_bindingComponent, _root, 3);
    this.addContactButton = addContactButton;
    this.setThemeButton = setThemeButton;
    this.statusIcon = statusIcon;
    this.previewAvatar = previewAvatar;
    this.contactAvatar = contactAvatar;
    this.themeImage = themeImage;
    this.nameText = nameText;
  }

  public abstract void setThemeColor(Integer themeColor);

  public abstract void setViewModel(ThemePreviewViewModel viewModel);
}
