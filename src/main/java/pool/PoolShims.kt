package pool

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool

/** okhttp's RealConnectionPool with ConnectionPool's defaults: 5 idle connections kept 5 units of timeUnit. */
fun IdleConnectionPool(taskRunner: TaskRunner, timeUnit: TimeUnit): RealConnectionPool =
    RealConnectionPool(taskRunner, 5, 5L, timeUnit)
