/*
 * Holds an id, a title map, an optional url and a nested
 * MiveRelWallPaintingConfigurationConfigEntityModel. The bitmask constructor requires mask 11 and
 * keeps url only under bit 4, and the companion supplies the title map serializer.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class MiveRelWallPaintingConfigEntityModel internal constructor(
    val id: String,
    val title: Map<String,String>,
    val url: String? = null,
    val configurations: MiveRelWallPaintingConfigurationConfigEntityModel
){

    internal constructor(
        seen: Int,
        id: String?,
        title: Map<String,String>?,
        url: String?,
        configurations: MiveRelWallPaintingConfigurationConfigEntityModel?
    ): this(
        kotlin.run {
            // id, title and configurations must all have been decoded
            if (11 != (seen and 11)) throwMissingFieldException(seen, 11, MiveRelWallPaintingConfigEntityModelSerializer.descriptor)
            id!!
        },
        title!!,
        if ((seen and 4) == 0) null else url,
        configurations!!
    )

    companion object{

        // Indexed by element position with only slot 1 filled; the serializer object reads it when
        // listing child serializers and when coding title.
        @JvmStatic
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            LinkedHashMapSerializer(StringSerializer, StringSerializer),
            null, null)
    }
}
