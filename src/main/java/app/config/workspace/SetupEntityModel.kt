/*
 * Holds the capture setup flags and numeric limits read from the JSON configuration. The last four
 * fields are optional and default to null when absent. The companion's serializer array is matched
 * to the constructor parameters by position, so its length and order must follow the field list.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * No range checks are applied to maxWeight, ratio or maxCycle here.
 */
@Serializable
data class SetupEntityModel(
    val mediaNameDisplay: Boolean,
    val forceMediaName: Boolean,
    val isFlashEnabled: Boolean,
    val importFromGallery: Boolean,
    val isRoomHintEnabled: Boolean,
    val maxWeight: Int,
    val ratio: Int,
    val maxCycle: Int,
    val hdrEnabled: Boolean,
    val hdrDefault: Boolean,
    val feedbacks: List<FeedbackConfigEntityModel>? = null,
    val albumNaming: AlbumNaming? = null,
    val forceLandscapeCapture: Boolean? = null,
    val isAddressAutoCompletionEnabled: Boolean? = null
) {
    /**
     * SetupEntityModelSerializer reads only slot 10, the feedbacks list; the other elements use
     * their own serializers.
     */
    companion object {
        /**
         * This array has fourteen entries, one per parameter in declaration order. Adding or
         * reordering fields moves feedbacks off index 10.
         */
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, null,
            ListSerializer(FeedbackConfigEntityModel.serializer()),
            null, null, null
        )
    }
}
