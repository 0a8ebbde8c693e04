/*
 * Runnable that does one of three actions chosen by kind, casting target to the type that action
 * needs. Kind 0 completes a future with null. Kind 1 calls tryOpen(false) on a camera controller
 * when its state is 2. Any other kind populates initial data through a DAO.
 */
package camera.pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((CallbackToFutureAdapter.Completer) target).set(null);
                return;

            case 1:
                camera2.CameraController.Availability worker = (camera2.CameraController.Availability) target;
                if (worker.this$0.state == 2) {
                    worker.this$0.tryOpen(false);
                }
                return;

            default:
                database.FragmentInitialData fragmentInitialData = (database.FragmentInitialData) target;
                database.AppDatabase2.InitialDataDao initialDataDAO = fragmentInitialData.dao;
                Collections.emptyList();
                initialDataDAO.populate();
        }
    }
}
