/*
 * Serializer object for MediaVersionApiModel covering five optional elements: three strings, a
 * nested thumbnail object and a Date. The descriptor's element order, indices 0 to 4, is shared by
 * childSerializers, the when in deserialize and the index arguments in serialize, so reordering
 * one means reordering all. Nested values are delegated, thumbnails to ThumbnailSerializer and
 * creationDate to DateSerializer, each wrapped as nullable. deserialize fills locals as the
 * decoder reports indices and builds the model only after the end marker. serialize omits null
 * fields unless the format asks for defaults.
 */
package app.network.models

import app.state2.DateSerializer
import java.util.Date
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MediaVersionSerializer : GeneratedSerializer<MediaVersionApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.MediaVersionApiModel",
            this,
            5
        ).apply {
            // All five are optional, so an empty object decodes to a model with every field null.
            addElement("uuid", true)
            addElement("cdnS3Key", true)
            addElement("thumbnails", true)
            addElement("creationDate", true)
            addElement("tag", true)
        }

    /**
     * Order must match the descriptor indices; the nullable wrappers let each element carry an
     * explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            ThumbnailSerializer.nullable,
            DateSerializer.nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): MediaVersionApiModel {
        var uuid: String? = null
        var cdnS3Key: String? = null
        var thumbnails: ThumbnailApiModel? = null
        var creationDate: Date? = null
        var tag: String? = null
        val serialDesc: SerialDescriptor = descriptor
        // beginStructure is matched by endStructure after the loop, and the model is built only
        // once the decoder has reported the end.
        val decode: CompositeDecoder = decoder.beginStructure(serialDesc)
        var encoded: Boolean = true
        var v: Int = 0
        while (encoded) {
            val index: Int = decode.decodeElementIndex(serialDesc)
            // -1 marks the end of the structure
            if (index != -1) {
                v = index
            } else {
                encoded = false
                continue
            }
            // Each branch hands the current local to the decoder as the previous value and stores
            // what comes back; an index outside 0 to 4 throws UnknownFieldException.
            when (v) {
                0 -> uuid = decode.decodeNullableSerializableElement(
                    serialDesc,
                    0,
                    String.serializer(),
                    uuid
                )
                1 -> cdnS3Key = decode.decodeNullableSerializableElement(
                    serialDesc,
                    1,
                    String.serializer(),
                    cdnS3Key
                )
                // The nested object is decoded by ThumbnailSerializer, which itself rejects keys
                // other than small, medium and large.
                2 -> thumbnails = decode.decodeNullableSerializableElement(
                    serialDesc,
                    2,
                    ThumbnailSerializer,
                    thumbnails
                )
                // Date parsing is left entirely to DateSerializer; this loop adds no format
                // handling of its own.
                3 -> creationDate = decode.decodeNullableSerializableElement(
                    serialDesc,
                    3,
                    DateSerializer,
                    creationDate
                )
                4 -> tag = decode.decodeNullableSerializableElement(
                    serialDesc,
                    4,
                    String.serializer(),
                    tag
                )
                else -> throw UnknownFieldException(v)
            }
        }
        decode.endStructure(serialDesc)
        // Arguments are positional and must follow the constructor order of MediaVersionApiModel.
        return MediaVersionApiModel(
            uuid,
            cdnS3Key,
            thumbnails,
            creationDate,
            tag
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MediaVersionApiModel
    ) {
        val serialDesc: SerialDescriptor = descriptor
        val encode: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Every field follows the same rule: with shouldEncodeElementDefault false, a null field
        // is skipped, so a model with only uuid set writes a single key; with it true, the nulls
        // are written too.
        if (encode.shouldEncodeElementDefault(serialDesc, 0)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.uuid)
        } else if (!(value.uuid == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.uuid)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 1)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.cdnS3Key)
        } else if (!(value.cdnS3Key == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.cdnS3Key)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 2)) {
            // A non-null thumbnails value is written as a nested structure by ThumbnailSerializer
            // under index 2.
            encode.encodeNullableSerializableElement(serialDesc, 2, ThumbnailSerializer, value.thumbnails)
        } else if (!(value.thumbnails == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 2, ThumbnailSerializer, value.thumbnails)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 3)) {
            encode.encodeNullableSerializableElement(serialDesc, 3, DateSerializer, value.creationDate)
        } else if (!(value.creationDate == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 3, DateSerializer, value.creationDate)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 4)) {
            encode.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.tag)
        } else if (!(value.tag == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.tag)
        }
        encode.endStructure(serialDesc)
    }
}
