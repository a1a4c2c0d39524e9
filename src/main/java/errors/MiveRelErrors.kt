package errors

/** An AI edit the backend turned away for now (too many requests or unavailable), for this media. */
data class CancelledState(val mediaId: String) : AlbumError {
    override val message: String get() = "Generation cancelled for media $mediaId"
}

/** The status of this AI edit process could not be found (404); polling it again is pointless. */
data class RetryableError(val processId: String) : AlbumError {
    override val message: String get() = "Process $processId not found"
}

/** This AI edit process ended FAILED. */
data class TerminalError(val processId: String) : AlbumError {
    override val message: String get() = "Process $processId failed"
}
