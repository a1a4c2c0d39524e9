package braritix

/**
 * The sheet's ready state; only isSuccess true starts the follow-up task on settings.
 */
data class ViewStateReady(val isSuccess: Boolean) : BrariTixSheetState
