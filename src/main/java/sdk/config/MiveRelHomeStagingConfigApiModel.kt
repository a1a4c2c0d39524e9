/*
 * Holds optional room-type and style lists, serialized by a hand-written serializer that takes its
 * list serializers from this companion.
 */
package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = MiveRelHomeStagingConfigApiModelSerializer::class)
data class MiveRelHomeStagingConfigApiModel(
    val roomTypes: List<MiveRelHomeStagingRoomTypeConfigApiModel>? = null,
    val styles: List<MiveRelHomeStagingStyleConfigApiModel>? = null
) {
    /**
     * Both entries are non-nullable list serializers; the serializer wraps them as nullable for
     * its descriptor and casts them to KSerializer<Any> when encoding.
     */
    companion object {
        // Field serializers, indexed like the descriptor's elements
        val childSerializers: Array<KSerializer<out Any>> = arrayOf(
            ListSerializer(MiveRelHomeStagingRoomTypeConfigApiModelSerializer),
            ListSerializer(MiveRelHomeStagingStyleConfigApiModelSerializer)
        )
    }
}
