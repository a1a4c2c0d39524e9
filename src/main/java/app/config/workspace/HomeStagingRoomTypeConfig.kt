/*
 * Holds one home-staging room type: a required id string and a title map from String to String.
 * HomeStagingRoomTypeConfigSerializer handles both directions. It reads the map serializer from
 * index 1 of the companion array; index 0 is null for the plain string.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = HomeStagingRoomTypeConfigSerializer::class)
data class HomeStagingRoomTypeConfig(val id: String, val title: Map<String, String>) {

    override fun toString(): String =
        "MiveRelHomeStatingRoomTypeConfigEntityModel(id=$id, title=$title)"

    companion object {
        // Element serializers; null where the element is a plain string
        @JvmField
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, MapSerializer(String.serializer(), String.serializer()))
    }
}
