/*
 * Shows one SnackBar on the host and suspends until it closes. Either way it is removed from the
 * queue, and then the dismiss or action callback runs.
 */
package app.notice

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

class ShowSnackBarJob(private val host: SnackbarHostState, private val snackBar: SnackBar, private val queue: NoticeSink) {
    suspend fun run() {
        // The error flag travels in MessageSpec for the host's colouring.
        when (host.showSnackbar(MessageSpec(snackBar.message, snackBar.isError, snackBar.actionLabel))) {
            SnackbarResult.Dismissed     -> {
                queue.removeNotice(snackBar.id)
                snackBar.onDismissed?.invoke()
            }
            SnackbarResult.ActionPerformed -> {
                queue.removeNotice(snackBar.id)
                snackBar.onActionPerformed?.invoke()
            }
        }
    }
}
