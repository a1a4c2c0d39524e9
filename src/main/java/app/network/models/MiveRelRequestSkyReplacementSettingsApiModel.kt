/*
 * Holds the single required sky template string and, when built from decoded input, checks that it
 * was present.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MiveRelRequestSkyReplacementSettingsApiModelSerializer::class)
data class MiveRelRequestSkyReplacementSettingsApiModel(val skyTemplate: String) {

    // Used by the serializer; seen1 has one bit per decoded element.
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen1: Int, skyTemplate: String?) : this(
        skyTemplate = kotlin.run {
            // If bit 0x1 is clear the field was never decoded, so a MissingFieldException naming
            // it is thrown before the !! below.
            if (0x1 != (seen1 and 0x1)) {
                throwMissingFieldException(seen1, 0x1, MiveRelRequestSkyReplacementSettingsApiModelSerializer.descriptor)
            }
            skyTemplate!!
        },
    )
}
