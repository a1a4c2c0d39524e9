/*
 * Holds a type string and a URL string, both required. The internal constructor takes the seen
 * bitmask between them and throws a missing-field exception unless bits 1 and 2 are both set,
 * before the !! unwrapping runs.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class MediaEntityModel internal constructor(val type: String, val url: String){

    internal constructor(type: String?, seen: Int, url: String?): this(
        kotlin.run {
            // type and url must both have been decoded
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, MediaEntityModelSerializer.descriptor)
            type!!
        },
        url!!
    )
}
