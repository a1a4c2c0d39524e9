package app.miverel

import app.state2.Result2

/**
 * The AI edit backend (MiveRelService): each generate call starts one remote process and gives its
 * id; getProcessResult gives the finished image's URL. Implemented by
 * app.media2.MiveRelRemoteDatasource.
 */
interface MiveRelDatasource {
    suspend fun generateFloorReplacement(mediaId: String, sourceUrl: String, mimeType: String, prompt: String): Result2<String>

    suspend fun generateHomeStaging(
        mediaId: String,
        sourceUrl: String,
        mimeType: String,
        roomType: String,
        styleName: String,
        preserveStructure: Boolean,
        prompt: String,
    ): Result2<String>

    suspend fun generateMagicEraser(mediaId: String, sourceUrl: String, mimeType: String, maskUrl: String, maskMimeType: String): Result2<String>

    suspend fun generateSkyReplacement(mediaId: String, sourceUrl: String, mimeType: String, prompt: String, imageQuantity: Int): Result2<String>

    suspend fun generateWallPainting(
        mediaId: String,
        sourceUrl: String,
        mimeType: String,
        wallMaskUrl: String,
        rgbColor: String,
        finish: String,
        roomType: String,
    ): Result2<String>

    suspend fun getProcessResult(processId: String): Result2<String>
}
