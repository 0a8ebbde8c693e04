/*
 * AsyncFunction whose apply ignores its input and returns the future from o0_2.c. That future is
 * built from the static o0_2.f_2.e, the wrapped controller's field a and b1_2.u.
 */
package app.workers;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import app.workers.b1_2;
import app.workers.o0_2;

public final class TransformFunction implements AsyncFunction {

    public final o0_2.f_2 controller;

    public TransformFunction(o0_2.f_2 controller) {
        this.controller = controller;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
       return o0_2.c(o0_2.f_2.e, this.controller.a, b1_2.u);
    }
}
