// TEMPORARY: stands for src/main/java/app/ui/core/ClickRouter.java (kind 0, the new-call button)
// until the compass, ringtones, prayer-times and tasbeeh parts that its other kinds name compile.
package app.ui.core;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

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
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
