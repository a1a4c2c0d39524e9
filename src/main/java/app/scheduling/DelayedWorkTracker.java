/*
 * Holds a processor, a worker factory and a clock, plus a HashMap of pending work that each
 * instance creates empty; TAG is the string returned by A_2.f.
 */
package app.scheduling;

import E3.A_2;
import E3.B_2;

import G3.c_2;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG = A_2.f("DelayedWorkTracker");

    public final c_2 processor;
    public final F3.b_2 workerFactory;
    public final B_2 clock;
    /**
     * A raw HashMap, so its key and value types are not checked; it starts empty in each instance.
     */
    public final HashMap pendingWork;

    public DelayedWorkTracker(c_2 processor, F3.b_2 workerFactory, B_2 clock) {
        this.processor = processor;
        this.workerFactory = workerFactory;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }

}
