// TEMPORARY: the new-call (kind 0) and compass (kind 2) branches of src/main/java/app/ui/core/ClickRouter.java,
// which stays left out while its other branches' fragments (ringtones, prayer times, tasbeeh) do not compile;
// delete this copy when the real file compiles.
package app.ui.core;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.fragments.CompassFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsNewCallFragment;

import runtime.Checks;

public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final IcsNewCallFragment iCSNewCallFragment = (IcsNewCallFragment) this.target;
                Checks.checkParameterNotNull(iCSNewCallFragment, "this$0");
                ActivityResultLauncher<String> permissionLauncher = iCSNewCallFragment.launcher;
                if (permissionLauncher != null) {
                    permissionLauncher.launch("android.permission.CALL_PHONE");
                    return;
                } else {
                    Checks.throwUninitialized("permissionLauncher");
                    throw null;
                }
            case 2:
                final CompassFragment compassFragment = (CompassFragment) this.target;
                if ((compassFragment.getContext() != null ? 0 : 1) == 0) {
                    compassFragment.cityPickerLauncher.launch(new Intent(compassFragment.getContext(), (Class<?>) CompassCityActivity.class));
                }
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
