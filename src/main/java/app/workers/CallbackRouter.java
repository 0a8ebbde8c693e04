/*
 * Routes three unrelated callbacks through one class, each reading the shared owner field. apply
 * attaches a camera provider and the owner's application context to one shared lifecycle object
 * and returns that object. onActivityResult launches a coroutine that applies the theme through a
 * fragment's view model. onItemClicked asks the user to confirm a chosen calculation method. Each
 * entry point casts owner without checking, so a router built with an owner of the wrong type for
 * the callback it serves fails with ClassCastException.
 */
package app.workers;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CalculationMethod;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel;

import app.core.UiUtils;
import models.CalculationMethod2;
import app.ui.dialog.CalculationMethodDialogState;
import app.ui.dialog.CalculationMethodSaveListener;
import app.ui.dialog.DismissListener;
import app.themepreview.work.SetThemeContinuation;
import callbacks.ItemClickListener;

/**
 * owner's type depends on the method called: Context for a(), ThemePreviewFragment for b(),
 * CalculationMethodDialogState for onItemClicked().
 */
final public class CallbackRouter implements androidx.arch.core.util.Function<Object, Object>, androidx.activity.result.ActivityResultCallback<Object>, ItemClickListener {

    public final Object owner;

    public CallbackRouter(Object owner) {
        this.owner = owner;
    }
    @Override
    public final Object apply(Object o) {
        Context context = (Context) owner;
        z.y_2 cameraProvider = (z.y_2) o;

        // g is read through the class, so it is one static object that every call writes into;
        // each call overwrites the provider and context that any other reader of g sees.
        androidx.camera.lifecycle.d_2 cameraProviderLiveData = androidx.camera.lifecycle.d_2.g;
        cameraProviderLiveData.e = cameraProvider;
        // Stores the application context derived from the owner rather than the owner Context
        // itself.
        cameraProviderLiveData.f = androidx.camera.core.impl.utils.ContextUtil.getApplicationContext(context);
        return cameraProviderLiveData;
    }

    @Override
    public final void onActivityResult(Object o) {
        ThemePreviewFragment fragment = (ThemePreviewFragment) owner;
        ThemePreviewViewModel viewModel = fragment.getViewModel();
        // The job runs in GlobalScope on the main dispatcher, so no lifecycle is attached to it;
        // the activity result o is never read.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetThemeContinuation(viewModel, null));
    }

    @Override
    public final void onItemClicked(int position) {
        CalculationMethodDialogState state = (CalculationMethodDialogState) owner;
        // When the activity check reports the activity gone, the click is dropped: no dialog is
        // built and nothing is saved.
        if (UiUtils.isActivityGone(state.activity)) {
            return;
        }
        // position must index the adapter's current items, and the element found there must be a
        // CalculationMethod2.
        final CalculationMethod2 selectedMethod = (CalculationMethod2) state.adapter.items.get(position);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(state.activity);
        builder.setTitle(R.string.pt_select_calculation_method);
        builder.setMessage(R.string.pt_change_calculation_method);
        // Built before the dialog so the positive button can delegate to it after the optional
        // home-screen update.
        final CalculationMethodSaveListener saveListener = new CalculationMethodSaveListener(state, selectedMethod);
        builder.setPositiveButton(R.string.pt_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When the static callback is set, the selection is applied and saved once the
                // user confirms in the dialog.
                callbacks.HomeCallback callback = com.onesignal.y1_2.u;
                // With no callback registered, the home fragment's view model and preferences are
                // left untouched and only saveListener runs.
                if(callback!=null){
                    HomeFragment fragment = (HomeFragment) callback.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    HomeViewModel viewModel = fragment.getViewModel();
                    // Only the id is copied from the selection; every other constructor argument
                    // is null, false or 0L.
                    CalculationMethod method= new CalculationMethod(selectedMethod.id, null, null, null, false, 0L, null);
                    viewModel.calculationMethod.setValue(method);
                    SharedPreferences sharedPreferences = fragment.sharedPreferences;
                    if (sharedPreferences == null) {
                        // throwUninitializedPropertyAccessException always throws; the throw null
                        // only satisfies Java's flow analysis.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously, so saveListener runs without waiting for the disk write.
                    sharedPreferences.edit().putString("calculation_method_id", selectedMethod.id).apply();

                }
                // Runs on every Yes, after the home update when a callback exists.
                saveListener.onClick(dialog, which);
            }
        });
        // No goes to the shared DismissListener, so declining runs none of the save steps above.
        builder.setNegativeButton(R.string.pt_no, DismissListener.INSTANCE);
        builder.create().show();
    }


}
