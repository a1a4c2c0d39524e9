/*
 * Pairs a MediaToIngestEntityModel with an integer index.
 */
package app.album.db

import media.entity.MediaToIngestEntityModel

data class IndexedMediaToIngestEntityModel(
    val index: Int,
    val mediaToIngest: MediaToIngestEntityModel
)
