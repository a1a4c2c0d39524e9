package status

/** One row of a status list: its text and whether it is done, pending or has no status (a dash). */
data class StatusItem(
    val text: String,
    val state: StatusState,
)

sealed interface StatusState

data object StatusDone : StatusState

data object StatusPending : StatusState

data object StatusNone : StatusState
