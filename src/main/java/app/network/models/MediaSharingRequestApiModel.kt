// throwMissingFieldException is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MediaSharingRequestApiModelSerializer::class)
public data class MediaSharingRequestApiModel(
    public val locale: String,
    public val mediaList: List<String>,
    public val watermark: Boolean,
) {
    // Deserialization constructor: all three fields are required.
    internal constructor(seen: Int, locale: String?, mediaList: List<String>?, watermark: Boolean) : this(
        kotlin.run {
            // Bits 1, 2 and 4 mark locale, mediaList and watermark, and all three must be set.
            // With seen = 5 (mediaList absent), 5 and 7 = 5, so throwMissingFieldException runs
            // before either cast, because arguments are evaluated in order.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, MediaSharingRequestApiModelSerializer.descriptor)
            }
            locale as String
        },
        mediaList as List<String>,
        watermark,
    )

    public companion object {
        // Only index 1, the string list, carries a serializer; the String and Boolean slots are
        // null.
        internal val childSerializers: Array<KSerializer<*>?> =
                arrayOf(null, ListSerializer(String.serializer()), null)
    }
}
