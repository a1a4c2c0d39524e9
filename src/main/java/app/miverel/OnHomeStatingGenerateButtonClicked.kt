/*
 * Generate event with media ids, optional style, room type and generation mode ids, keep-floor
 * flag and bitmap.
 */
package app.miverel

import android.graphics.Bitmap

internal data class OnHomeStatingGenerateButtonClicked(
    val mediaId: Int,
    val mediaRemoteId: String?,
    val styleId: String?,
    val roomTypeId: String?,
    val generationModeId: String?,
    val keepFloor: Boolean,
    val imageBitmap: Bitmap?
) : MiveRelEvent
