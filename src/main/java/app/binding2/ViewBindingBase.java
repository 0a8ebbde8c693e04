/*
 * Declares the views of fragment_special_for_ramadan for a subclass, which receives them already
 * found and implements setHandler. The base keeps the handler field and registers no observed
 * fields, which is what the 0 passed to super means.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.SpecialForRamadanFragment;

/** Base binding of fragment_special_for_ramadan: the back and action buttons, the list and the handler. */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView actionImage;
    public final RecyclerView recyclerView;
    /**
     * Set only through the subclass's setHandler, and null until then.
     */
    public SpecialForRamadanFragment.ClickHandler handler;

    public ViewBindingBase(Object component, View root, ImageView backImage, ImageView actionImage, RecyclerView recyclerView) {
        super(component, root, 0);
        this.backImage = backImage;
        this.actionImage = actionImage;
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(SpecialForRamadanFragment.ClickHandler handler);
}
