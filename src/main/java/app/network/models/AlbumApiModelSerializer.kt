/*
 * Converts AlbumApiModel to and from any kotlinx.serialization format, one element at a time. The
 * descriptor declares nine optional elements. Their positions 0 to 8 are the indices that
 * deserialize matches and serialize writes, and childSerializers gives a nullable serializer for
 * each position in the same order. Decoding asks the decoder for the next index until DECODE_DONE,
 * so elements may arrive in any order or be absent. Encoding writes an element only when it is
 * non-null or when the format asks for defaults. The descriptor, childSerializers and both methods
 * must stay aligned whenever a field is added or moved.
 */
package app.network.models

import app.state2.DateSerializer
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
import java.util.Date

@OptIn(InternalSerializationApi::class)
object AlbumApiModelSerializer : GeneratedSerializer<AlbumApiModel> {

    /**
     * The serial name is the identity formats see for this structure. elementsCount must equal the
     * number of addElement calls below, which is nine.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.cyvinor.realtors.core.network.models.AlbumApiModel",
            generatedSerializer = this,
            elementsCount = 9
        ).apply {
            // Element names are the keys a format such as JSON reads and writes, and the call
            // order fixes each index: uuid is 0 and isFullyDelivered, the last, is 8. isOptional =
            // true lets decoding finish without the element, which matches the null defaults in
            // AlbumApiModel.
            addElement(name = "uuid", isOptional = true)
            addElement(name = "name", isOptional = true)
            addElement(name = "totalMedias", isOptional = true)
            addElement(name = "createdAt", isOptional = true)
            addElement(name = "averageQualityScore", isOptional = true)
            addElement(name = "reference", isOptional = true)
            addElement(name = "cover", isOptional = true)
            addElement(name = "coverCdnS3Key", isOptional = true)
            addElement(name = "isFullyDelivered", isOptional = true)
        }

    /**
     * Returns one serializer per element, in descriptor index order. Every entry is wrapped in
     * nullable because each AlbumApiModel field accepts null, so a format can carry an explicit
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            DateSerializer.nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): AlbumApiModel {
        // Opening the structure yields the element-wise reader. endStructure after the loop must
        // close it.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Every local starts as null, which is also the value AlbumApiModel receives for any
        // element the input never mentions.
        var uuid: String? = null
        var name: String? = null
        var totalMedias: Int? = null
        var createdAt: Date? = null
        var averageQualityScore: Float? = null
        var reference: String? = null
        var cover: String? = null
        var coverCdnS3Key: String? = null
        var isFullyDelivered: Boolean? = null
        // Loops until the decoder reports DECODE_DONE. The input decides the order, so the when
        // below dispatches on the returned index instead of reading elements in sequence.
        mainDecodingLoop@ while (true) {
            when (val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@mainDecodingLoop
                }

                0 -> {
                    // Reads either null or a String. previousValue hands over whatever was decoded
                    // so far for this index, for example when a key repeats.
                    uuid = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = uuid
                    )
                }

                1 -> {
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = name
                    )
                }

                2 -> {
                    totalMedias = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = Int.serializer(),
                        previousValue = totalMedias
                    )
                }

                // createdAt goes through DateSerializer instead of a built-in serializer, matching
                // the annotation on AlbumApiModel.createdAt and entry 3 of childSerializers.
                3 -> {
                    createdAt = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = DateSerializer,
                        previousValue = createdAt
                    )
                }

                4 -> {
                    averageQualityScore = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = Float.serializer(),
                        previousValue = averageQualityScore
                    )
                }

                5 -> {
                    reference = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = String.serializer(),
                        previousValue = reference
                    )
                }

                6 -> {
                    cover = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = String.serializer(),
                        previousValue = cover
                    )
                }

                7 -> {
                    coverCdnS3Key = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = String.serializer(),
                        previousValue = coverCdnS3Key
                    )
                }

                8 -> {
                    isFullyDelivered = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = Boolean.serializer(),
                        previousValue = isFullyDelivered
                    )
                }

                else -> {
                    // An index the descriptor does not define stops decoding with
                    // UnknownFieldException instead of being skipped.
                    throw UnknownFieldException(fieldIndex)
                }
            }
        }
        // Pairs with beginStructure above and runs only after DECODE_DONE, so the decoder leaves
        // this object before the model is built.
        compositeDecoder.endStructure(descriptor)
        // No required-field check is needed because every element is optional. For example, input
        // holding only name yields an album with name set and the other eight fields null.
        return AlbumApiModel(
            uuid = uuid,
            name = name,
            totalMedias = totalMedias,
            createdAt = createdAt,
            averageQualityScore = averageQualityScore,
            reference = reference,
            cover = cover,
            coverCdnS3Key = coverCdnS3Key,
            isFullyDelivered = isFullyDelivered
        )
    }

    /**
     * Writes the elements in index order 0 to 8, each guarded by the same test, and then closes
     * the structure.
     */
    override fun serialize(encoder: Encoder, value: AlbumApiModel) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // An element is written when it is non-null or when the format asks to encode defaults.
        // With a format that omits defaults, uuid = null writes no uuid key, while uuid = "a"
        // writes it.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.uuid != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.uuid
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.name
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.totalMedias != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = Int.serializer(),
                value = value.totalMedias
            )
        }
        // Uses DateSerializer so that createdAt is written in the form deserialize reads back at
        // index 3.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = DateSerializer,
                value = value.createdAt
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.averageQualityScore != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = Float.serializer(),
                value = value.averageQualityScore
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.reference != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = String.serializer(),
                value = value.reference
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.cover != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = String.serializer(),
                value = value.cover
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.coverCdnS3Key != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = String.serializer(),
                value = value.coverCdnS3Key
            )
        }
        // This is the last element, index 8. A Boolean false is non-null, so it is still written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.isFullyDelivered != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = Boolean.serializer(),
                value = value.isFullyDelivered
            )
        }
        // Closes the structure opened at the start of serialize.
        compositeEncoder.endStructure(descriptor)
    }
}
