package app.workers;

import com.jalvibex.dua.fragments.D_DuaFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import q8.i_2;
import q8.j_2;
import app.workers.o0_2;

/**
 * Each method casts target to the type its own interface expects, so a wrong target fails with
 * ClassCastException only when that method is called.
 */
final public class TaskResultCallback implements
        p0.b_2.c_2,
        q8.a_2,
        androidx.lifecycle.u_2
{
    public final Object target;

    public TaskResultCallback(Object target) {
        this.target = target;
    }
    @Override
    public final void d(Object dua) {
        D_DuaFragment fragment = (D_DuaFragment) target;

        fragment.items = (List) dua;

        fragment.setupPager(
                (ArrayList) fragment.items);

    }
    @Override
    public final Object e(i_2 task) {
        j_2 aVoidCompletionSource = (j_2) target;

        ExecutorService DEFAULT = ga.l0_2.a;
        Exception exception;

        if (task.o()) {
            aVoidCompletionSource.d(task.k());
        } else {
            // A failed task must carry an exception; a null one throws here and never reaches the
            // completion source.
            exception = task.j();
            Objects.requireNonNull(exception);
            aVoidCompletionSource.c(exception);
        }


        return null;
    }

    @Override
    public final Object f(p0.b_2.a_2 attached) {
        o0_2.e_2 controller = (o0_2.e_2) target;
        controller.a = attached;
        return "waitFor3AResult";
    }
}
