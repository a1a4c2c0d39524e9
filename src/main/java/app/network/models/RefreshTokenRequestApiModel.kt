package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * refreshToken has no default, so a body without that key fails to decode.
 */
@Serializable(with = RefreshTokenRequestApiModelSerializer::class)
data class RefreshTokenRequestApiModel(

    val refreshToken: String

) {

    // Used by the serializer; seen1 has one bit per decoded element and all are required.
    @OptIn(InternalSerializationApi::class)
    internal constructor(
        seen1: Int,
        refreshToken: String?,
    ) : this(
        refreshToken = kotlin.run {
            if (0x1 != (seen1 and 0x1)) {
                throwMissingFieldException(seen1, 0x1, RefreshTokenRequestApiModelSerializer.descriptor)
            }
            refreshToken!!
        },
    )
}
