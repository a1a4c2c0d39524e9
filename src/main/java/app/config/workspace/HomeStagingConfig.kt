/*
 * Holds home-staging settings as two required lists, room types and styles, whose items are
 * HomeStagingRoomTypeConfig and HomeStagingStyleConfig. The companion array builds the list
 * serializers from those item serializers for HomeStagingConfigSerializer.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = HomeStagingConfigSerializer::class)
data class HomeStagingConfig(val roomTypes: List<HomeStagingRoomTypeConfig>, val styles: List<HomeStagingStyleConfig>) {

    override fun toString(): String =
        "MiveRelHomeStatingConfigEntityModel(roomTypes=$roomTypes, styles=$styles)"

    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            ListSerializer(HomeStagingRoomTypeConfigSerializer),
            ListSerializer(HomeStagingStyleConfigSerializer)
        )
    }
}
