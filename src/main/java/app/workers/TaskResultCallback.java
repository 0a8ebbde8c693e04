/*
 * Adapts three callback styles around one target object. As an observer it stores a list into a
 * fragment and rebuilds its pager. As a Task continuation it copies a task's result or exception
 * into a TaskCompletionSource. As a future resolver it hands the completer to a controller.
 * target's type must match whichever role the instance is registered for.
 */
package app.workers;

import com.jalvibex.dua.fragments.D_DuaFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.workers.o0_2;

final public class TaskResultCallback implements
        CallbackToFutureAdapter.Resolver,
        com.google.android.gms.tasks.Continuation,
        androidx.lifecycle.Observer
{
    public final Object target;

    public TaskResultCallback(Object target) {
        this.target = target;
    }
    @Override
    public final void onChanged(Object dua) {
        D_DuaFragment fragment = (D_DuaFragment) target;

        fragment.items = (List) dua;

        // The cast requires the observed list to be an ArrayList; any other List type throws
        // ClassCastException.
        fragment.setupPager(
                (ArrayList) fragment.items);

    }
    @Override
    public final Object then(Task task) {
        TaskCompletionSource aVoidCompletionSource = (TaskCompletionSource) target;

        ExecutorService DEFAULT = ga.l0_2.a;
        Exception exception;

        // On success the result is copied. Otherwise the exception is forwarded, and a finished
        // task with no exception, such as a canceled one, throws NullPointerException at
        // requireNonNull.
        if (task.isSuccessful()) {
            aVoidCompletionSource.setResult(task.getResult());
        } else {
            exception = task.getException();
            Objects.requireNonNull(exception);
            aVoidCompletionSource.setException(exception);
        }


        // The continuation's own value is always null; callers read the outcome from the
        // completion source.
        return null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer attached) {
        o0_2.e_2 controller = (o0_2.e_2) target;
        controller.a = attached;
        // The returned string is only the future's debug label; the completer stored in field a is
        // what resolves the future.
        return "waitFor3AResult";
    }
}
