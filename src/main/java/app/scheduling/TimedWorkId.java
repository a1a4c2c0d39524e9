/*
 * Immutable pair of an int workId and a long deadlineMillis, both set once by the constructor.
 */
package app.scheduling;

public final class TimedWorkId {
    public final int workId;
    public final long deadlineMillis;

    public TimedWorkId(int workId, long deadlineMillis) {
        this.workId = workId;
        this.deadlineMillis = deadlineMillis;
    }
}
