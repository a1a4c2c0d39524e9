/*
 * State of the result screen: media, version and album ids, the original url, an optional result,
 * and loading and watermark flags.
 */
package app.miverel

import feature.event.TypedUrl

data class MiveRelResultViewState(
    val mediaId: Int,
    val mediaRemoteId: String,
    val versionId: String,
    val albumId: Int,
    val originalMediaUrl: String,
    val result: TypedUrl?,
    val isLoading: Boolean,
    val showWatermark: Boolean,
) {
    companion object {
        /**
         * JvmField exposes EMPTY to Java as a plain static field; it holds zero ids, a null result
         * and both flags false.
         */
        @JvmField
        val EMPTY = MiveRelResultViewState(
            mediaId = 0,
            mediaRemoteId = "",
            versionId = "",
            albumId = 0,
            originalMediaUrl = "",
            result = null,
            isLoading = false,
            showWatermark = false
        )
    }
}
