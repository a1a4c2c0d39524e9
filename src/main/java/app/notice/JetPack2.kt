package app.notice

import kotlinx.coroutines.flow.StateFlow

/**
 * The side of the notice queue that view models post to (their "snackbarHost"), and that the
 * host observes through notices.
 */
interface JetPack2 {
    val notices: StateFlow<List<Notice>>

    fun addDialog(
        title: String,
        text: String,
        confirmButtonText: String,
        dismissButtonText: String?,
        onConfirmButtonClick: () -> Unit,
        onDismissButtonClick: (() -> Unit)?,
        onDismissed: (() -> Unit)?,
        properties: NoticeProperties,
    )

    fun addToast(message: String)

    /** Queues a snackbar (view models post their messages and errors this way). */
    fun addSnackBar(snackBar: SnackBar)
}
