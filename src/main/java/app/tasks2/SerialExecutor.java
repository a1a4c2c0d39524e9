/*
 * Queues work by linking each job as a continuation onto the latest Play services Task, so one job
 * starts only after the previous one completes, with the wrapped ExecutorService running each
 * step; execute skips the chain and hands work straight to that service.
 */
package app.tasks2;

import app.camera.ResidualFunction;
import app.util4.PlatformHelpers;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * Guards tail so concurrent enqueue calls each link onto the newest task rather than the same
     * one.
     */
    public final Object lock = new Object();
    /**
     * Starts as an already-completed task, so the first enqueued continuation can run without
     * waiting.
     */
    public Task tail = PlatformHelpers.forResult(null);
    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Chains the runnable after the previously queued work.
    public final Task enqueue(Runnable runnable) {
        synchronized (this.lock) {
            return this.tail = this.tail.continueWithTask(this.executor, new ResidualFunction(runnable, 20));
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
