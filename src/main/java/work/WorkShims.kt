package work

/** WorkManager's work state (ENQUEUED, RUNNING, SUCCEEDED, ...), as AbstractClientBase.isActiveWorkState names it. */
typealias ObservableQueryCallable = androidx.work.WorkInfo.State

/** Preconditions.checkNotNull as the emoji font lookup calls it. */
object Checks {
    @JvmStatic fun <T : Any> checkNotNull(reference: T?, message: Any): T =
        reference ?: throw NullPointerException(message.toString())
}
