/*
 * Binds q_activity_camera_qibla_finder with no expressions. mapBindings fills a six-slot array,
 * viewIdMap places each listed view in slots 1 to 5, and the constructor keeps those slots as
 * fields. With no variables or dirty flags, the binding never reports pending work and
 * invalidateAll does nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Binding of q_activity_camera_qibla_finder (no bound expressions): the qibla arrow over the camera
 * preview, its hint, the distance, bearing and address texts.
 */
public class CameraBindingBase extends ViewDataBinding {
    /**
     * Static and shared by every instance; slot 0 is not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View qiblaDirectionView;
    public final TextView qiblaInfoText;
    public final TextView kaabaDistanceText;
    public final TextView kaabaDegreeText;
    public final TextView addressText;

    static {
        viewIdMap.put(R.id.qiblaDirectionView, 1);
        viewIdMap.put(R.id.qiblaInfoText, 2);
        viewIdMap.put(R.id.kaabaDistanceText, 3);
        viewIdMap.put(R.id.kaabaDegreeText, 4);
        viewIdMap.put(R.id.addressText, 5);
    }

    public CameraBindingBase(DataBindingComponent bindingComponent, View root) {
        // Six is the slot count: the five mapped views plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CameraBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        qiblaDirectionView = (View) bindings[1];
        qiblaInfoText = (TextView) bindings[2];
        kaabaDistanceText = (TextView) bindings[3];
        kaabaDegreeText = (TextView) bindings[4];
        addressText = (TextView) bindings[5];
        // Clears the root's plain tag; the keyed tag set on the next line is separate and links
        // the root to this binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
