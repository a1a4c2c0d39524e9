/*
 * Carries eleven optional setup fields, all null by default, serialized through
 * SetupApiModelSerializer, which indexes the companion array by element position.
 */
package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SetupApiModelSerializer::class)
data class SetupApiModel(
    val mediaNameDisplay: Boolean? = null,
    val forceMediaName: Boolean? = null,
    val isFlashEnabled: Boolean? = null,
    val importFromGallery: Boolean? = null,
    val isRoomHintEnabled: Boolean? = null,
    val compression: CompressionApiModel? = null,
    val hdr: HdrApiModel? = null,
    val feedbacks: List<FeedbackConfigApiModel>? = null,
    val albumNaming: AlbumNamingConfigApiModel? = null,
    val forceLandscapeCapture: Boolean? = null,
    val isAddressAutoCompletionEnabled: Boolean? = null,
) {
    companion object {
        // Per-element serializers built for collection types; null where the serializer uses a fixed one.
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ListSerializer(FeedbackConfigApiModelSerializer),
            null,
            null,
            null
        )
    }
}
