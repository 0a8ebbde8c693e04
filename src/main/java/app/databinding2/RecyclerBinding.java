/*
 * Abstract base holding a back ImageView, a RecyclerView and a title TextView as public fields,
 * set once by subclass constructors. The 0 passed up declares no observable local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView counterList;
    public final TextView titleText;

    public RecyclerBinding(Object obj, View view, ImageView backButton, RecyclerView counterList, TextView titleText) {
        super(obj, view, 0);
        this.backButton = backButton;
        this.counterList = counterList;
        this.titleText = titleText;
    }
}
