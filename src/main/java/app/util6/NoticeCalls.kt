package app.util6

import app.notice.JetPack2
import app.notice.SnackBar

/**
 * Queues a snackbar with the message, for the named screen, on a view model's notice queue (its
 * "snackbarHost"). onDismissed runs when the snackbar goes away (the splash retries its start
 * there). defaults is the call's default-argument mask: every caller leaves the action and the
 * error flag at their defaults (no action, not an error).
 */
fun JetPack2.addListItem(message: String, screenName: String, onDismissed: Function0<*>? = null, defaults: Int = 0) {
    addSnackBar(
        SnackBar(
            message = message,
            screenName = screenName,
            onDismissed = onDismissed?.let { { it.invoke(); Unit } },
            isError = false,
        )
    )
}

/** Queues an error snackbar for the named screen. */
fun JetPack2.showError(message: String, screenName: String) {
    addSnackBar(SnackBar(message = message, screenName = screenName, onDismissed = null, isError = true))
}

/**
 * Asks the user to choose after a failure (the HDR merge's): the notice queue's dialog shows the
 * message with the first two choices as its buttons (confirm, dismiss), in the call's order; the
 * third, which leaves things as they are, is the dialog's dismissal, so [okText] has no button.
 */
fun JetPack2.showMessage(
    text: String, cancelText: String, retryText: String, @Suppress("UNUSED_PARAMETER") okText: String,
    onCancel: () -> Unit, onRetry: () -> Unit, onOk: () -> Unit,
) = addDialog("", text, cancelText, retryText, onCancel, onRetry, onOk, app.notice.NoticeProperties())
