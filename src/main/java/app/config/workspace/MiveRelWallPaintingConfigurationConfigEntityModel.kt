/*
 * Holds four required strings and builds itself from the seen bitmask its serializer produces,
 * throwing a missing-field exception unless bits 1, 2, 4 and 8 are all set.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class MiveRelWallPaintingConfigurationConfigEntityModel
    internal constructor(
        val wallColorValue: String,
        val ceilingColorValue: String,
        val doorColorValue: String,
        val floorFrameColorValue: String
){

    // For example, seen = 13 lacks bit 2, so 13 and 15 is 13 rather than 15, and ceilingColorValue
    // is reported missing.
    internal constructor(
        seen: Int,
        wallColorValue: String?,
        ceilingColorValue: String?,
        doorColorValue: String?,
        floorFrameColorValue: String?
    ): this(
        kotlin.run {
            // all four colour values must have been decoded
            if (15 != (seen and 15)) throwMissingFieldException(seen, 15, MiveRelWallPaintingConfigurationConfigEntityModelSerializer.descriptor)
            wallColorValue!!
        },
        ceilingColorValue!!,
        doorColorValue!!,
        floorFrameColorValue!!
    )
}
