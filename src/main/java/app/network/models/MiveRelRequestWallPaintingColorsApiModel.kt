/*
 * Holds four required wall-painting colour strings and names
 * MiveRelRequestWallPaintingColorsApiModelSerializer as its serializer. The internal constructor
 * takes nullable values plus a seen1 mask and raises a missing-field error when any bit is absent.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MiveRelRequestWallPaintingColorsApiModelSerializer::class)
data class MiveRelRequestWallPaintingColorsApiModel(
    val wall: String,
    val ceiling: String,
    val door: String,
    val floorFrame: String
) {

    // Used by the serializer; seen1 has one bit per decoded element and all are required.
    @OptIn(InternalSerializationApi::class)
    internal constructor(
        seen1: Int,
        wall: String?,
        ceiling: String?,
        door: String?,
        floorFrame: String?,
    ) : this(
        wall = kotlin.run {
            // 0xf covers the four element bits. The check sits in wall's argument, which is
            // evaluated first, so it runs before any !!.
            if (0xf != (seen1 and 0xf)) {
                throwMissingFieldException(seen1, 0xf, MiveRelRequestWallPaintingColorsApiModelSerializer.descriptor)
            }
            wall!!
        },
        ceiling = ceiling!!,
        door = door!!,
        floorFrame = floorFrame!!,
    )
}
