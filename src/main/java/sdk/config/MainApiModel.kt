/*
 * Holds three optional lists (guidelines, room hints, shots) and routes serialization to
 * MainApiModelSerializer. The companion's childSerializers array keeps one list serializer per
 * property, in property order, and that serializer reads it by element position 0 to 2.
 */
package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = MainApiModelSerializer::class)
data class MainApiModel(
    val guidelines: List<GuidelineApiModel>? = null,
    val roomHints: List<RoomHintApiModel>? = null,
    val shots: List<ShotApiModel>? = null,
) {
    companion object {
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(GuidelineApiModel.serializer()),
            ListSerializer(RoomHintApiModel.serializer()),
            ListSerializer(ShotApiModel.serializer())
        )
    }
}
