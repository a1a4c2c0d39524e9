/*
 * Remote operation that runs one registered call against a client session and reports its outcome
 * through a task source. The ConfigDao reached through the registration is called, and any failure
 * is routed to the task. A Status failure goes through c, a runtime failure goes through d, and a
 * dead connection is rethrown. Methods a and b expose the registration's c flag and its d array,
 * and f adds the task to a pending map before attaching a completion listener.
 */
package app.remote;

import D0.x_2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RegisteredCallOperation extends RemoteOperation {
    public final M6.e_2 registration;
    public final F6.m_2 taskSource;
    public final f8.d_2 exceptionHandler;

    public RegisteredCallOperation(int i, M6.e_2 registration, F6.m_2 taskSource, f8.d_2 exceptionHandler) {
        super(i);
        this.taskSource = taskSource;
        this.registration = registration;
        this.exceptionHandler = exceptionHandler;
        // Kind 2 combined with a registration whose c flag is true is rejected at construction, so
        // no such operation can exist.
        if (i == 2 && registration.c) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override // app.remote.RemoteOperation
    public final void c(Status status) {
        // getClass() throws NullPointerException if exceptionHandler is null, before the task is
        // failed.
        this.exceptionHandler.getClass();
        // A status with a non-null c field becomes an f6.k; any other status becomes a plain
        // f6.d_2.
        f6.d_2 exception = status.c != null ? new f6.k(status) : new f6.d_2(status);
        this.taskSource.c(exception);
    }

    @Override // app.remote.RemoteOperation
    public final void d(RuntimeException runtimeException) {
        this.taskSource.c(runtimeException);
    }

    @Override // app.remote.RemoteOperation
    public final void e(ClientSession clientSession) throws DeadObjectException {
        F6.m_2 taskSource = this.taskSource;
        try {
            ((ConfigDao) ((M6.e_2) this.registration.e).d).accept(clientSession.e, taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // Other remote failures are turned into a Status by RemoteOperation.g and fail the
            // task through c.
            c(RemoteOperation.g(e));
        } catch (RuntimeException e) {
            taskSource.c(e);
        }
    }

    @Override // app.remote.RemoteOperation
    public final void f(x_2 pendingTasks, boolean z) {
        Boolean boolValueOf = Boolean.valueOf(z);
        F6.m_2 taskSource = this.taskSource;
        ((Map) pendingTasks.c).put(taskSource, boolValueOf);
        // The task is first stored in pendingTasks.c under flag z. Then a CompletionListener built
        // from pendingTasks, the task and 0 is attached to taskSource.a.
        CompletionListener listener = new CompletionListener(pendingTasks, taskSource, 0);
        taskSource.a.c(listener);
    }

    @Override // app.remote.RemoteOperation
    public final boolean a(ClientSession clientSession) {
        return this.registration.c;
    }

    @Override // app.remote.RemoteOperation
    public final e6.d_2[] b(ClientSession clientSession) {
        return (e6.d_2[]) this.registration.d;
    }
}
