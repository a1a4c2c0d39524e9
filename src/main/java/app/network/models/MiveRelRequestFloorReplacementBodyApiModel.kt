/*
 * Carries a request body pairing required data and settings. The extra constructor builds it from
 * decoded values and fails when either was not seen.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class MiveRelRequestFloorReplacementBodyApiModel(
    val data: MiveRelRequestBody,
    val settings: MiveRelRequestFloorReplacementSettingsApiModel,
) {

    // Used by the serializer; seen1 has one bit per decoded element and all are required.
    @OptIn(InternalSerializationApi::class)
    internal constructor(
        seen1: Int,
        data: MiveRelRequestBody?,
        settings: MiveRelRequestFloorReplacementSettingsApiModel?,
    ) : this(
        data = kotlin.run {
            // 0x3 covers bits 0 and 1. A seen1 of 0x1 means settings was not decoded, so 0x1 !=
            // 0x3 and the missing-field exception is thrown before either !! runs.
            if (0x3 != (seen1 and 0x3)) {
                throwMissingFieldException(seen1, 0x3, MiveRelRequestFloorReplacementBodyApiModelSerializer.descriptor)
            }
            data!!
        },
        settings = settings!!,
    )
}
