/*
 * Converts a media item to and from a serialized structure with six optional, nullable elements.
 * serialize writes a field only when it is non-null or the format asks for defaults. deserialize
 * fills whichever elements appear and leaves the rest null. The shooting date goes through
 * DateSerializer from app.state2, and the versions list goes through one shared list serializer.
 */
package app.network.models

import app.state2.DateSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.util.Date

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object MediaApiModelSerializer : GeneratedSerializer<MediaApiModel> {
    /**
     * Passing true marks every element optional, matching the null defaults on the model. No key
     * is required, so deserialize has no missing-field check.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MediaApiModel", this, 6).apply {
        addElement("uuid", true)
        addElement("filename", true)
        addElement("shootingDate", true)
        addElement("versions", true)
        addElement("source", true)
        addElement("reference", true)
    }

    /**
     * Built once and reused by childSerializers, serialize and deserialize.
     */
    private val versionsSerializer = ListSerializer(MediaVersionApiModel.serializer())

    /**
     * Each entry is nullable because a present key may carry an explicit null. Positions must
     * match descriptor indices 0 to 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        DateSerializer.nullable,
        versionsSerializer.nullable,
        MediaSourceApiModel.serializer().nullable,
        String.serializer().nullable
    )
    override fun serialize(encoder: Encoder, obj: MediaApiModel) = encoder.encodeStructure(descriptor) {
        // An element is written when shouldEncodeElementDefault returns true (for JSON, the
        // encodeDefaults setting) or when the value differs from its null default. Example: with
        // defaults off, a null uuid produces no uuid key at all, while a uuid of "a1" is written.
        if(shouldEncodeElementDefault(descriptor, 0) || obj.uuid != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.uuid)
        if(shouldEncodeElementDefault(descriptor, 1)  || obj.filename != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj.filename)
        // The same DateSerializer is used in childSerializers and deserialize, so the date is
        // written and read by one serializer.
        if(shouldEncodeElementDefault(descriptor, 2)  || obj.shootingDate != null) encodeNullableSerializableElement(descriptor, 2, DateSerializer, obj.shootingDate)
        if(shouldEncodeElementDefault(descriptor, 3) || obj.versions != null) encodeNullableSerializableElement(descriptor, 3, versionsSerializer, obj.versions)
        if(shouldEncodeElementDefault(descriptor, 4) || obj.source != null) encodeNullableSerializableElement(descriptor, 4, MediaSourceApiModel.serializer(), obj.source)
        if(shouldEncodeElementDefault(descriptor, 5) || obj.reference != null) encodeNullableSerializableElement(descriptor, 5, String.serializer(), obj.reference)
    }

    /**
     * No bit mask is kept here. Any element that is not seen keeps its null initial value, which
     * equals the model's default.
     */
    override fun deserialize(decoder: Decoder): MediaApiModel = decoder.decodeStructure(descriptor) {
        var uuid: String? = null
        var filename: String? = null
        var shootingDate: Date? = null
        var versions: List<MediaVersionApiModel>? = null
        var source: MediaSourceApiModel? = null
        var reference: String? = null
        // Reads until DECODE_DONE, and any index other than 0 to 5 throws UnknownFieldException.
        // An explicit null in the input decodes as null, the same as an absent key.
        while(true) when(val index = decodeElementIndex(descriptor)) {
            0 -> {
                uuid = decodeNullableSerializableElement(descriptor, index, String.serializer(), uuid)
            }
            1 -> {
                filename = decodeNullableSerializableElement(descriptor, index, String.serializer(), filename)
            }
            2 -> {
                shootingDate = decodeNullableSerializableElement(descriptor, index, DateSerializer, shootingDate)
            }
            3 -> {
                versions = decodeNullableSerializableElement(descriptor, index, versionsSerializer, versions)
            }
            4 -> {
                source = decodeNullableSerializableElement(descriptor, index, MediaSourceApiModel.serializer(), source)
            }
            5 -> {
                reference = decodeNullableSerializableElement(descriptor, index, String.serializer(), reference)
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
        }
        // Named arguments tie each local to its property, since three of them share the type
        // String?.
        MediaApiModel(uuid = uuid, filename = filename, shootingDate = shootingDate, versions = versions, source = source, reference = reference)
    }
}
