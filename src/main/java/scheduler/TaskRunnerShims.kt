package scheduler

// scheduler.TaskScheduler = okhttp's okhttp3.internal.concurrent.TaskRunner.
object TaskScheduler {
    /** TaskRunner.INSTANCE */
    @JvmField val DEFAULT: okhttp3.internal.concurrent.TaskRunner = okhttp3.internal.concurrent.TaskRunner.INSTANCE
}
