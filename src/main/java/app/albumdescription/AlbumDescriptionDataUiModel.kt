/*
 * Holds the display state of an album's description: both album ids, the text, two untyped maps
 * and a loading flag.
 */
package app.albumdescription

data class AlbumDescriptionDataUiModel(
    val albumLocalId: Int,
    val albumRemoteId: String,
    val description: String,
    val commuteDetails: Map<String, Any>,
    val extraData: Map<String, Any>,
    val isLoading: Boolean,
) {

    companion object {

        /**
         * Blank default: zero id, empty strings and maps, not loading.
         */
        val EMPTY = AlbumDescriptionDataUiModel(
            albumLocalId = 0,
            albumRemoteId = "",
            description = "",
            commuteDetails = emptyMap(),
            extraData = emptyMap(),
            isLoading = false,
        )
    }
}
