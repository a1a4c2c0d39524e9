/*
 * Registers one RaceListener on both given l_2 tasks through the shared DIRECT_EXECUTOR and
 * returns the w_2 held by the m_2 that the same listener receives, so both tasks report to one
 * listener.
 */
package app.tasks2;

import app.executors.DirectExecutor;
import app.listeners.RaceListener;

import F6.l_2;
import F6.m_2;
import F6.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Tasks {
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor(1);

    public static w_2 race(l_2 task, l_2 task2) {
        F6.b_2 cancellationSource = new F6.b_2();
        m_2 completionSource = new m_2(cancellationSource.a);
        // Starts false and is handed to the listener, which both tasks report to.
        AtomicBoolean finished = new AtomicBoolean(false);
        RaceListener raceListener = new RaceListener(7, completionSource, finished, cancellationSource);
        DirectExecutor directExecutor = DIRECT_EXECUTOR;
        task.l(directExecutor, raceListener);
        task2.l(directExecutor, raceListener);
        return completionSource.a;
    }
}
