/*
 * Save request for one media version, with an optional bitmap and a copy flag, passed on as an
 * EditRequest.
 */
package app.miverel

import android.graphics.Bitmap
import feature.event.EditionType

data class OnSaveClicked(
    val mediaId: Int,
    val mediaRemoteId: String,
    val versionRemoteId: String,
    val albumId: Int,
    val bitmap: Bitmap?,
    val copy: Boolean,
    val type: EditionType
) : EditRequest
