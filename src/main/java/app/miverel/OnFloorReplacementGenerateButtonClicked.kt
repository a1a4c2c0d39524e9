package app.miverel

import android.graphics.Bitmap

/**
 * A [MiveRelEvent] to request generating images using [mediaId] with featured by floor replacement.
 */
data class OnFloorReplacementGenerateButtonClicked(
    val mediaId : Int,
    val mediaRemoteId: String?,
    val imageBitmap: Bitmap?,
    val floorTemplateId: String?,
) : MiveRelEvent
