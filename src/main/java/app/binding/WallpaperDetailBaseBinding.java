/*
 * Base data-binding holder for the wallpaper detail screen, exposing apply, back, download and
 * favorite buttons, an info container and the wallpaper image. Subclasses pass the views in this
 * constructor order, so the argument order decides which view lands in which field. The 0 declares
 * no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WallpaperDetailBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ImageView applyButton;
    public final ImageView backButton;
    public final ImageView downloadButton;
    public final ImageView favoriteButton;
    public final FrameLayout containerInfo;
    public final ImageView wallpaperImage;

    public WallpaperDetailBaseBinding(Object bindingComponent, View root, ImageView applyButton, ImageView backButton, ImageView downloadButton, ImageView favoriteButton, FrameLayout containerInfo, ImageView wallpaperImage) {
        super(bindingComponent, root, 0);
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.favoriteButton = favoriteButton;
        this.containerInfo = containerInfo;
        this.wallpaperImage = wallpaperImage;
    }
}
