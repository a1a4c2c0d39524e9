/*
 * Magic eraser generate event with media ids, image and mask bitmaps, and the saved draws.
 */
package app.miverel

import android.graphics.Bitmap

internal data class OnMagicEraserGenerateButtonClicked(
    val mediaId: Int,
    val mediaRemoteId: String?,
    val imageBitmap: Bitmap?,
    val maskBitmap: Bitmap?,
    val savedPaths: MiveRelMagicEraserSavedDrawsUiModel
) : MiveRelEvent
