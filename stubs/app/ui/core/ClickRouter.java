package app.ui.core;

// TEMPORARY: the compass branch (kind 2) of src/main/java/app/ui/core/ClickRouter, which stays left
// out while its other branches' fragments (call screen, ringtones, prayer times, tasbeeh) do not
// compile; delete this copy when the real file compiles.

import android.content.Intent;
import android.view.View;

import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.fragments.CompassFragment;

public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final CompassFragment compassFragment = (CompassFragment) this.target;
        final int i3 = CompassFragment.DEFAULT_FLAG;
        // Evaluates to 0 only when a context exists; without one, the click does nothing.
        if ((compassFragment.getContext() != null ? 0 : 1) == 0) {
            compassFragment.cityPickerLauncher.launch(new Intent(compassFragment.getContext(), (Class<?>) CompassCityActivity.class));
        }
    }

    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
