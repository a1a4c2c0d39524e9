/*
 * Keeps pending notices in one MutableStateFlow, exposed read-only through notices. Every change
 * goes through update, which may rerun its lambda when writes race, so each lambda only builds a
 * new list. Dialogs jump the queue, while toasts and snackbars are appended.
 */
package app.notice

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Queue of notices kept in a StateFlow<List<Notice>>. */
class NoticeQueue : JetPack2, NoticeSink {

    private val state = MutableStateFlow<List<Notice>>(emptyList())

    override val notices = state.asStateFlow()

    override fun removeNotice(id: Long) {
        // Drops every notice with this id; an unknown id leaves the list as it was.
        state.update { it.filterNot { notice -> notice.id == id } }
    }

    override fun addDialog(
        title: String,
        text: String,
        confirmButtonText: String,
        dismissButtonText: String?,
        onConfirmButtonClick: () -> Unit,
        onDismissButtonClick: (() -> Unit)?,
        onDismissed: (() -> Unit)?,
        properties: NoticeProperties,
    ) {
        val dialog = Dialog(
            title = title,
            text = text,
            confirmButtonText = confirmButtonText,
            dismissButtonText = dismissButtonText,
            onConfirmButtonClick = onConfirmButtonClick,
            onDismissButtonClick = onDismissButtonClick,
            onDismissed = onDismissed,
            properties = properties,
        )
        state.update { list ->
            list.toMutableList().apply {
                // A new dialog goes right after the last queued dialog: for [D1, T1, D2, S1] it
                // lands at index 3, between D2 and S1.
                val insertIndex = lastOrNull { it is Dialog }
                if (insertIndex != null) {
                    add(indexOf(insertIndex) + 1, dialog)
                } else {
                    // With no dialog queued, it goes first.
                    add(0, dialog)
                }
            }
        }
    }

    override fun addToast(message: String) {
        state.update { it + Toast(message = message) }
    }

    override fun addSnackBar(snackBar: SnackBar) {
        // Snackbars queue behind everything already waiting, as toasts do.
        state.update { it + snackBar }
    }
}
