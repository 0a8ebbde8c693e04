// TEMPORARY: stands for ui/themepreview/ThemePreviewFragment.kt (only its loadContactPhoto, which
// the call-screen bindings use) until the theme-preview part brings the real one in.
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

public final class ThemePreviewFragment {
    public static void loadContactPhoto(ImageView imageView, Contact contact, Context context) {
        if (contact != null) {
            if (contact.getPhotoThumbnailUri() != null) {
                imageView.setImageURI(Uri.parse(contact.getPhotoThumbnailUri()));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ics_ic_profile_image_hold));
            }
        }
    }
}
