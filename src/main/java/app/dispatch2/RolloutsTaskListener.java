/*
 * Success listener that branches on kind. Kind 0 ignores the incoming state: it reads the current
 * value from a task, converts it through rs.b and posts the result to a callback on rs.c, logging
 * and swallowing E8.e_2. Any other kind runs a continuation on the incoming result and fails
 * resultTask if it throws. Otherwise it registers three listeners on the returned task, two
 * feeding resultTask and one calling value's a.
 */
package app.dispatch2;

import F6.h_2;
import F6.j;
import F6.k;
import F6.l_2;
import F6.m_2;

import F8.e_2;

import I8.d_2;

import N3.i_2;

import android.util.Log;

import com.google.firebase.storage.g_2;
import com.google.firebase.storage.n_2;

import java.util.concurrent.Executor;

import app.address.SuccessForwarder;

/**
 * Success listener with two behaviours chosen by {@code kind}: kind 0 publishes the current
 * rollouts state to a subscriber, any other kind continues with the task returned by a continuation.
 */
public final class RolloutsTaskListener implements h_2 {
    public final int kind;
    /**
     * source, target and value change type with kind and are cast inside onSuccess: kind 0 uses an
     * i_2, an l_2 and a K7.b_2, other kinds a k, an m_2 and an F6.b_2.
     */
    public final Object source;
    public final Object target;
    public final Object value;

    public RolloutsTaskListener(int kind, Object source, Object target, Object value) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onSuccess(Object state) {
        switch (kind) {
            case 0: {
                l_2 task = (l_2) target;
                K7.b_2 callback = (K7.b_2) value;
                i_2 rs = (i_2) source;
                try {
                    // The value comes from task.n(), not from the state argument; a null value
                    // publishes nothing and the listener simply returns.
                    e_2 current = (e_2) task.n();
                    if (current != null) {
                        // details is produced by rs.b's n from the current value, then wrapped in
                        // DispatchRunnable kind 1 and run on rs.c's executor, which calls
                        // callback.a.
                        d_2 details = ((N3.e_2) rs.b).n(current);
                        ((Executor) rs.c).execute(new DispatchRunnable(callback, details, 1));
                    }
                    break;
                } catch (E8.e_2 ex) {
                    // Only E8.e_2 is caught; it is logged as a warning, and onSuccess returns
                    // normally.
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", ex);
                    return;
                }
            }
            default: {
                k thenFn = (k) source;
                m_2 resultTask = (m_2) target;
                n_2 prev = (n_2) state;
                l_2 taskResult;
                try {
                    taskResult = thenFn.then(prev);
                } catch (j t) {
                    // A j is unwrapped when its cause is an Exception, so resultTask fails with
                    // the underlying error; otherwise the j itself is passed on.
                    if (t.getCause() instanceof Exception) {
                        resultTask.a((Exception) t.getCause());
                        return;
                    } else {
                        resultTask.a(t);
                        return;
                    }
                } catch (Exception ex) {
                    // Any other Exception from then also fails resultTask, and the method returns
                    // before any listener is attached.
                    resultTask.a(ex);
                    return;
                }
                // SuccessForwarder with selector 1 and g_2 with selector 0 both target resultTask;
                // the third listener only calls failFn.a().
                taskResult.g(new SuccessForwarder(resultTask, 1));
                taskResult.e(new g_2(resultTask, 0));
                F6.b_2 failFn = (F6.b_2) value;
                taskResult.a(() -> failFn.a());
                break;
            }
        }
    }
}
