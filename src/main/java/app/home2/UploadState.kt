package app.home2

/**
 * What an album's status banner says about its upload: nothing to show, failed, queued, or the
 * progress (UploadingInProgress).
 */
sealed interface UploadState

data object NoUpload : UploadState

data object UploadError : UploadState

data object UploadQueued : UploadState
