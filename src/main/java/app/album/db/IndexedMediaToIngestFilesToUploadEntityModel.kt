/*
 * Pairs a file-to-upload entity with an integer index.
 */
package app.album.db

import media.entity.FileToUploadEntityModel

data class IndexedMediaToIngestFilesToUploadEntityModel(
    val index: Int,
    val fileToUpload: FileToUploadEntityModel
)
