package media

import kotlinx.coroutines.flow.Flow

/**
 * The media store as app.media.scheduling.MediaViewModel reads it: its init collects
 * observeChanges() on the computation dispatcher for as long as the view model lives.
 */
interface MediaRepository {
    fun observeChanges(): Flow<Unit>
}

/** The upload store MediaViewModel takes (no caller reads a member). */
typealias UploadRepository = app.upload.UploadRepository
