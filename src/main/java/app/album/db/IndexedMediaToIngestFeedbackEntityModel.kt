/*
 * Pairs a media ingest feedback entity with an integer index.
 */
package app.album.db

import media.entity.MediaToIngestFeedbackEntityModel

data class IndexedMediaToIngestFeedbackEntityModel(
    val index: Int,
    val feedback: MediaToIngestFeedbackEntityModel
)
