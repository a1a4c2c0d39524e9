/*
 * Holds a required before URI and an after URI that may be null.
 */
package app.media.detail

internal data class MediaDetailUrisUiModel(
    val beforeUri: String,
    val afterUri: String?,
)
