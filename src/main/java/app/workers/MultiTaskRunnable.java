/*
 * Runnable that runs one of four jobs, chosen by kind, on two untyped arguments. It can detach use
 * cases from a camera controller, report a failed session configuration, complete a
 * TaskCompletionSource from a factory call, or navigate to a theme preview for a call screen. The
 * detach branch removes the listed use cases whose ids controller.u.e accepts and logs them. It
 * then runs the close sequence when none remain, or else runs the refresh calls. Each branch casts
 * the arguments to its own types, and any kind other than 0 to 2 navigates.
 */
package app.workers;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraCaptureSession;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.SpecialForRamadanFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.navigation.Navigation;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.workers.g0_2;
import t.g0_2$b;
import app.workers.h0_2;
import app.navigation.ThemePreviewAction;

final public class MultiTaskRunnable implements Runnable {

    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public MultiTaskRunnable(Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                g0_2 controller = (g0_2) arg1;
                List useCases = (List) arg2;

                // Fails at once with NullPointerException for a null controller.
                Objects.requireNonNull(controller);
                List removedIds = new ArrayList();
                // Set when any removed use case's d() is z.k1_2.class; it then triggers a non-null
                // check on controller.B.h.
                boolean includesVideo = false;

                for (Object item : useCases) {
                    g0_2.f_2 useCaseInfo = (g0_2.f_2) item;
                    // Use cases this check rejects are neither removed nor logged; if none pass,
                    // the branch does nothing.
                    if (controller.u.e(useCaseInfo.c())) {
                        controller.u.b.remove(useCaseInfo.c());
                        removedIds.add(useCaseInfo.c());
                        if (useCaseInfo.d() == z.k1_2.class) {
                            includesVideo = true;
                        }
                    }
                }

                if (!removedIds.isEmpty()) {
                    String joined = TextUtils.join(", ", removedIds);
                    // Produces, for example, "Use cases [a, b] now DETACHED for camera", with the
                    // ids joined by a comma and a space.
                    controller.q("Use cases [" + joined + "] now DETACHED for camera", null);
                    if (includesVideo) {
                        Objects.requireNonNull(controller.B.h);
                    }

                    controller.n();
                    // An empty remaining set leads to the close sequence below. Otherwise the
                    // controller runs H() and A(), and x() too when its state y is 4.
                    if (controller.u.b().isEmpty()) {
                        controller.B.i();
                        controller.A();
                        controller.B.q(false);
                        controller.G = controller.v();

                        controller.q("Closing camera.", null);
                        // The state is mapped through h0_2.c into the lookup table. Only table
                        // values 2, 4, 5 and 6 act; any other value just logs that close was
                        // ignored.
                        switch (g0_2$b.a[h0_2.c(controller.y)]) {
                            case 2:
                                y7.b_2.m(controller.E == null, null);
                                controller.B(1);
                                break;
                            case 4:
                                controller.B(5);
                                controller.o();
                                break;
                            case 5:
                            case 6:

                                // C.a() is read before B(5) changes the state. Only when it
                                // returned true does the branch pass u() to y7.b_2.m and then call
                                // r().
                                boolean canClose = controller.C.a();
                                controller.B(5);

                                if (canClose) {
                                    y7.b_2.m(controller.u(), null);
                                    controller.r();
                                }
                                break;
                            default:
                                controller.q("close() ignored due to being in state: " + a0.k0_2.d(controller.y), null);
                        }
                    } else {
                        controller.H();
                        controller.A();
                        if (controller.y == 4) {
                            controller.x();
                        }
                    }
                }
                break;
            case 1:
                u.g_2.c_2 configCallback = (u.g_2.c_2)arg1;
                CameraCaptureSession session = (CameraCaptureSession) arg2;
                configCallback.a.onConfigureFailed(session);
                break;
            case 2:
                eb.r_2 factory = (eb.r_2)arg1;
                TaskCompletionSource completionSource = (TaskCompletionSource) arg2;

                try {
                    // An Exception from factory.a() fails the completion source instead of leaving
                    // run(); an Error still propagates.
                    completionSource.setResult(factory.a());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                break;
            default:
                CallScreen callScreen = (CallScreen)arg1;
                SpecialForRamadanFragment speAdapter = (SpecialForRamadanFragment)arg2;
                ThemePreviewAction themePreviewAction;
                Intrinsics.checkNotNullParameter(callScreen, "$callScreen");
                Intrinsics.checkNotNullParameter(speAdapter, "this$0");

                themePreviewAction = new ThemePreviewAction();

                themePreviewAction.arguments.put("position", Integer.valueOf(callScreen.getPosition()));


                String url = callScreen.getUrl();
                if (url == null) {
                    // A null url stops navigation with IllegalArgumentException before the binding
                    // is read.
                    throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                }

                themePreviewAction.arguments.put("url", url);
                ViewDataBinding binding = speAdapter.binding;
                if (binding == null) {
                    // A fragment whose binding was never assigned fails here with an
                    // uninitialized-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The nav controller is looked up from the bound root view, so that view must sit
                // inside a navigation host or findNavController throws.
                Navigation.findNavController(root).navigate(themePreviewAction);
        }

    }

}
