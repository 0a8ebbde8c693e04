/*
 * Base data-binding holder for a layout with banner containers; only the bannerContainer argument
 * is kept, and the 0 declares no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {
    public final LinearLayout bannerContainer;

    public BannerBaseBinding(Object bindingComponent, View root, LinearLayout bottomBannerContainer, LinearLayout bannerContainer) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
    }
}
