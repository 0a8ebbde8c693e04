/*
 * Base for API calls whose outcome goes to a TaskCompletionSource: subclasses implement doExecute,
 * and run maps its failures onto the task.
 */
package play.services.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<T> extends ApiCall {

    public final TaskCompletionSource<T> taskSource;

    @Override
    public final void failStatus(Status errorStatus) {
        taskSource.setException(new ApiException(errorStatus));
    }

    @Override
    public final void failException(Exception e) {
        taskSource.setException(e);
    }

    /**
     * A dead remote fails the task and is rethrown so the caller learns the connection is gone;
     * other remote errors only fail the task with a converted status, and runtime errors become
     * the task's exception unchanged.
     */
    @Override
    public final void run(ManagedClient<?> client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            failStatus(StatusUtil.fromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            failStatus(StatusUtil.fromRemoteException(e));
        } catch (RuntimeException e) {
            taskSource.setException(e);
        }
    }

    public abstract void doExecute(ManagedClient<?> client) throws RemoteException;

    public TaskApiCall(int id, TaskCompletionSource<T> taskSource) {
        super(id);
        this.taskSource = taskSource;
    }
}
