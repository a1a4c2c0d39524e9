/*
 * Wraps the caller's ExecutorService in one MiveRel, which serves both as the executor for posted
 * Runnables and as the source of the coroutine scope. A Handler bound to the main looper is kept
 * beside them.
 */
package app.executor;

import callbacks.PostAction;

import work.MiveRel;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import coroutine.CoroutineLauncher;
import coroutine.CoroutineScope;

public final class TaskRunner {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MiveRel executor;
    public final CoroutineScope scope;
    public final PostAction postAction = new PostAction(this, 3);

    public TaskRunner(ExecutorService executorService) {
        MiveRel miveRel = new MiveRel(executorService);
        this.executor = miveRel;
        this.scope = CoroutineLauncher.fromExecutor(miveRel);
    }

    /**
     * The runnable goes to the wrapped executor, not to mainHandler.
     */
    public final void post(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
