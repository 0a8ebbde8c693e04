/*
 * Runnable with three untyped arguments whose kind chooses between resetting one use case on a
 * camera controller and swapping an observer on the LiveData held by a0.g1_2. Arguments are cast
 * per branch, so kind and argument types must match, and any kind other than 0 takes the observer
 * branch.
 */
package app.workers;

import java.util.Objects;

import app.workers.g0_2;

final public class ParamRunnable implements Runnable {


    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public ParamRunnable(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }


    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                g0_2 controller = (g0_2) arg1;
                String useCaseId = (String) arg2;
                a0.t1_2 sessionConfig = (a0.t1_2) arg3;
                Objects.requireNonNull(controller);
                controller.q("Use case " + useCaseId + " RESET", null);
                controller.u.g(useCaseId, sessionConfig);
                controller.A();
                controller.H();
                if (controller.y == 4) {
                    controller.x();
                }
                break;
            default:
                a0.g1_2 listenerHolder = (a0.g1_2) arg1;
                a0.g1_2.a_2 removeListener = (a0.g1_2.a_2)arg2;
                a0.g1_2.a_2 addListener = (a0.g1_2.a_2) arg3;

                // A null removeListener skips removal, so the branch only adds addListener.
                // observeForever keeps that observer active regardless of any lifecycle until it
                // is removed.
                if (removeListener != null) {

                    listenerHolder.a.removeObserver(removeListener);
                }

                listenerHolder.a.observeForever(addListener);
        }


    }

}
