/*
 * Pairs a request body with wall painting settings, both required, and rejects decoded input that
 * lacks either.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class MiveRelRequestWallPaintingBodyApiModel(
    val data: MiveRelRequestBody,
    val settings: MiveRelRequestWallPaintingSettingsApiModel,
) {

    // Used by the serializer; seen1 has one bit per decoded element and both are required.
    @OptIn(InternalSerializationApi::class)
    internal constructor(
        seen1: Int,
        data: MiveRelRequestBody?,
        settings: MiveRelRequestWallPaintingSettingsApiModel?,
    ) : this(
        data = kotlin.run {
            // Mask 0x3 needs both bits. A seen1 of 0x1 means settings is missing, and the thrown
            // exception names it. The !! on both fields runs only after both were read.
            if (0x3 != (seen1 and 0x3)) {
                throwMissingFieldException(seen1, 0x3, MiveRelRequestWallPaintingBodyApiModelSerializer.descriptor)
            }
            data!!
        },
        settings = settings!!,
    )
}
