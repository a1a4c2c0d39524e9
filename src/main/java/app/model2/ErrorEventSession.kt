package app.model2

/**
 * hasReplay is nullable, so null stays distinct from false.
 */
data class ErrorEventSession(
    val id: String,
    val type: ErrorEventSessionType,
    /**
     * True, if the session has a replay.
     */
    val hasReplay: Boolean?,
)
