/*
 * Holds capture and media settings: several on/off flags, compression, HDR, feedback configs and
 * album naming. The companion's DEFAULT builds a complete instance from the nested types' own
 * DEFAULT values, so code can start from it and change fields with copy().
 */
package app.workspace2

data class Setup(
    val forceMediaName: Boolean,
    val mediaNameDisplay: Boolean,
    val importFromGallery: Boolean,
    val isRoomHintEnabled: Boolean,
    val isFlashEnabled: Boolean,
    val compression: CompressionDomainModel,
    val hdr: HdrDomainModel,
    val feedbacks: List<FeedbackConfig>,
    val albumNaming: ConfigAlbumNamingDomainModel,
    val forceLandscapeCapture: Boolean,
    val isAddressAutoCompletionEnabled: Boolean
)
{
    /**
     * Printed name is SetupDomainModel, but equality and hashing still come from all eleven
     * constructor properties.
     */
    override fun toString(): String =
        "SetupDomainModel(forceMediaName=$forceMediaName, mediaNameDisplay=$mediaNameDisplay, " +
            "importFromGallery=$importFromGallery, isRoomHintEnabled=$isRoomHintEnabled, " +
            "isFlashEnabled=$isFlashEnabled, compression=$compression, hdr=$hdr, feedbacks=$feedbacks, " +
            "albumNaming=$albumNaming, forceLandscapeCapture=$forceLandscapeCapture, " +
            "isAddressAutoCompletionEnabled=$isAddressAutoCompletionEnabled)"

    companion object {
        /**
         * Typed List<Nothing>, so DEFAULT can pass it directly as feedbacks.
         */
        val EMPTY_LIST = emptyList<Nothing>()

        /**
         * importFromGallery is the only flag set to true here; every other Boolean starts false,
         * and feedbacks starts empty.
         */
        val DEFAULT = Setup(
            forceMediaName = false,
            mediaNameDisplay = false,
            importFromGallery = true,
            isRoomHintEnabled = false,
            isFlashEnabled = false,
            compression = CompressionDomainModel.DEFAULT,
            hdr = HdrDomainModel.DEFAULT,
            feedbacks = EMPTY_LIST,
            albumNaming = ConfigAlbumNamingDomainModel.DEFAULT,
            forceLandscapeCapture = false,
            isAddressAutoCompletionEnabled = false
        )
    }
}
