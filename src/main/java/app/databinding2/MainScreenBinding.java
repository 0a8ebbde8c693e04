/*
 * Abstract base holding fourteen views as public final fields, each assigned once from the
 * constructor argument of the same name. The 0 passed to ViewDataBinding declares no observable
 * local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView colorsButton;
    public final ImageView counterButton;
    public final CardView counterListCard;
    public final TextView counterText;
    public final FrameLayout counterView;
    public final FrameLayout resetFrame;
    public final CardView saveCounterCard;
    public final ImageView settingsButton;
    public final TextView targetText;
    public final CardView tasbeehsCard;
    public final TextView tasbeehArabic;
    public final TextView tasbeehLatin;
    public final LinearLayout tasbeehLayout;

    /**
     * Parameter order differs from field declaration order, and arguments match by position only.
     * A subclass that swaps two views of the same type, such as counterText and targetText or the
     * two FrameLayouts, still compiles but binds the wrong widgets.
     */
    public MainScreenBinding(Object obj, View view, ImageView backButton, ImageView colorsButton, ImageView counterButton, CardView counterListCard, FrameLayout resetFrame, CardView saveCounterCard, ImageView settingsButton, CardView tasbeehsCard, LinearLayout tasbeehLayout, TextView tasbeehArabic, TextView tasbeehLatin, TextView counterText, TextView targetText, FrameLayout counterView) {
        super(obj, view, 0);
        this.backButton = backButton;
        this.colorsButton = colorsButton;
        this.counterButton = counterButton;
        this.counterListCard = counterListCard;
        this.resetFrame = resetFrame;
        this.saveCounterCard = saveCounterCard;
        this.settingsButton = settingsButton;
        this.tasbeehsCard = tasbeehsCard;
        this.tasbeehLayout = tasbeehLayout;
        this.tasbeehArabic = tasbeehArabic;
        this.tasbeehLatin = tasbeehLatin;
        this.counterText = counterText;
        this.targetText = targetText;
        this.counterView = counterView;
    }
}
