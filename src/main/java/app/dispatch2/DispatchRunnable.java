/*
 * Runnable that, when an executor runs it, delivers the captured task to callback.a.
 */
package app.dispatch2;

import I8.d_2;

/** Hands {@code task} to {@code callback}; every kind does the same. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final K7.b_2 callback;
    public final d_2 task;

    public DispatchRunnable(K7.b_2 callback, d_2 task, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        // kind is stored but has no effect, because both branches make the same call.
        switch (kind) {
            case 0:
                callback.a(task);
                break;
            default:
                callback.a(task);
                break;
        }
    }
}
