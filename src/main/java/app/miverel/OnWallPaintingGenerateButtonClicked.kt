/*
 * Wall painting generate event with media ids, optional item id, wall, ceiling, door and floor
 * frame colours, and the bitmap.
 */
package app.miverel

import android.graphics.Bitmap

internal data class OnWallPaintingGenerateButtonClicked(
    val mediaId: Int,
    val mediaRemoteId: String?,
    val itemId: String?,
    val wallColor: String?,
    val ceilingColor: String?,
    val doorColor: String?,
    val floorFrameColor: String?,
    val imageBitmap: Bitmap?
) : MiveRelEvent
