/*
 * Routes two callbacks through one owner object. A Boolean activity result on a theme preview
 * fragment opens its contact picker when true, and a completed Task calls a() on its owner
 * whatever the task's outcome. owner is cast per callback, so it must match the callback in use.
 */
package app.workers;

import kotlin.jvm.internal.Intrinsics;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;

import x.r_2;

final public class ResultCallbackRouter implements r_2.b_2, com.google.android.gms.tasks.OnCompleteListener, androidx.activity.result.ActivityResultCallback<Object> {

    public final Object owner;

    public ResultCallbackRouter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object PersonManager) {
        ThemePreviewFragment fragment = (ThemePreviewFragment) owner;
        Boolean it = (Boolean) PersonManager;

        int INITIAL_STATE = ThemePreviewFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A null result is rejected here before the unboxing below.
        Intrinsics.checkNotNullExpressionValue(it, "it");

        if ((Boolean)it)
        {

            // Launches the picker with input 0; a false result leaves it closed.
            fragment.contactPickLauncher.launch(0);
        }

    }
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task voidTask) {
        eb.m0_2.a_2 completion = (eb.m0_2.a_2) owner;

        int v = eb.k0_2.v;
        // Called alike on success, failure and cancellation, because the task passed in is never
        // inspected.
        completion.a();
    }
}
