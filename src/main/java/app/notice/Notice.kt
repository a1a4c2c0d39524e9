package app.notice

/**
 * One queued notice: a Dialog, a Toast or a SnackBar. The id is how the queue removes it.
 */
interface Notice {
    val id: Long
}
