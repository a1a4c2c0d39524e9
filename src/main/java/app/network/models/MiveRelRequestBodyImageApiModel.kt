package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither field has a default, so both keys are required when decoding.
 */
@Serializable
data class MiveRelRequestBodyImageApiModel(
    val contentType: String,
    val contentBytes: String
) {

    // Used by the serializer, which passes the seen bits between the two fields; both are required.
    @OptIn(InternalSerializationApi::class)
    internal constructor(
        contentType: String?,
        seen1: Int,
        contentBytes: String?,
    ) : this(
        contentType = kotlin.run {
            if (0x3 != (seen1 and 0x3)) {
                throwMissingFieldException(seen1, 0x3, MiveRelRequestBodyImageApiModelSerializer.descriptor)
            }
            contentType!!
        },
        contentBytes = contentBytes!!,
    )
}
