/*
 * Remote operation that removes a registration key from a client session's i map and completes its
 * task with false. Methods a and b throw ClassCastException while the key still has an entry;
 * otherwise they return false and null. Failures reach the task through c or directly, and f adds
 * nothing to the pending map.
 */
package app.remote;

import D0.x_2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class UnregisterOperation extends RemoteOperation {
    public final RegistrationKey key;
    public final F6.m_2 taskSource;

    public UnregisterOperation(RegistrationKey key, F6.m_2 taskSource) {
        super(4);
        this.taskSource = taskSource;
        this.key = key;
    }

    @Override // app.remote.RemoteOperation
    public final void c(Status status) {
        f6.d_2 exception = new f6.d_2(status);
        this.taskSource.c(exception);
    }

    @Override // app.remote.RemoteOperation
    public final void d(RuntimeException runtimeException) {
        this.taskSource.c(runtimeException);
    }

    @Override // app.remote.RemoteOperation
    public final void e(ClientSession clientSession) throws DeadObjectException {
        try {
            unregister(clientSession);
        } catch (DeadObjectException e) {
            // Unlike the other remote errors, a dead connection both fails the task and is
            // rethrown, so the caller also sees it.
            c(RemoteOperation.g(e));
            throw e;
        } catch (RemoteException e) {
            // A remote failure is converted to a Status by RemoteOperation.g and fails the task
            // through c.
            c(RemoteOperation.g(e));
        } catch (RuntimeException e) {
            this.taskSource.c(e);
        }
    }

    @Override // app.remote.RemoteOperation
    public final void f(x_2 pendingTasks, boolean z) {
    }

    /**
     * The key is removed before the check, so the entry is gone even when ClassCastException
     * follows. That exception reaches the RuntimeException handler in e and fails the task. When
     * no entry was present, the task completes with Boolean.FALSE.
     */
    public final void unregister(ClientSession clientSession) throws RemoteException {
        // A non-null entry is treated as a type mismatch
        if (clientSession.i.remove(this.key) != null) {
            throw new ClassCastException();
        }
        this.taskSource.d(Boolean.FALSE);
    }

    @Override // app.remote.RemoteOperation
    public final boolean a(ClientSession clientSession) {
        // This runs the same presence check as b: a stored entry throws, and otherwise the method
        // returns false.
        if (clientSession.i.get(this.key) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override // app.remote.RemoteOperation
    public final e6.d_2[] b(ClientSession clientSession) {
        if (clientSession.i.get(this.key) != null) {
            throw new ClassCastException();
        }
        return null;
    }
}
