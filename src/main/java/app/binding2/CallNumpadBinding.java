/*
 * Abstract data-binding base for the call screen's numpad: it holds the keyboard view model and
 * the container frame, and a subclass implements the two setters that push values into views.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.core.KeyboardViewModel;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;

public abstract class CallNumpadBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;

    public KeyboardViewModel mPresenter;
    public final FrameLayout mContainer;

    public CallNumpadBinding(Object bindingComponent, View root, FrameLayout container) {
        // Passing sDefaultFlag as the count gives this binding no observed LiveData or
        // observable-field slots of its own.
        super(bindingComponent, root, sDefaultFlag);
        this.mContainer = container;
    }

    public abstract void setHandler(KeyboardViewModel keyboardViewModel);
    public abstract void setViewModel(CallViewModel vm);

}
