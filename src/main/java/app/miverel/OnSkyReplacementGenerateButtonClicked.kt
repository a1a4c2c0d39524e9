/*
 * Sky replacement generate event with media ids, optional item id and category, and the bitmap.
 */
package app.miverel

import android.graphics.Bitmap

public data class OnSkyReplacementGenerateButtonClicked(
    val mediaId: Int,
    val mediaRemoteId: String?,
    val itemId: Int?,
    val itemCategory: String?,
    val imageBitmap: Bitmap?
) : MiveRelEvent
