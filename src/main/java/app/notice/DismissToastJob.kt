/*
 * Waits four seconds, then removes the toast from the queue by its id.
 */
package app.notice

import kotlinx.coroutines.delay

class DismissToastJob(private val queue: NoticeSink, private val toast: Toast) {
    suspend fun run() {
        delay(4000L)
        (queue as NoticeQueue).removeNotice(toast.id)
    }
}
