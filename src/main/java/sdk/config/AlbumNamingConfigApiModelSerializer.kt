/*
 * Converts AlbumNamingConfigApiModel to and from any kotlinx format, one element at a time. The
 * descriptor names five optional elements whose indices match the data class's constructor order.
 * deserialize reads element indices from the decoder until it reports the end. serialize writes
 * only fields that are non-null, unless the format asks for defaults. The map elements reuse the
 * serializers stored in the model's companion array, so that array and childSerializers() must
 * agree on positions.
 */
package sdk.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AlbumNamingConfigApiModelSerializer : GeneratedSerializer<AlbumNamingConfigApiModel> {
    /**
     * The element count 5 must equal the addElement calls below. Each call takes the next index,
     * so reordering them changes which constructor argument each key feeds.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.AlbumNamingConfigApiModel", this, 5).apply {
        // The true flag marks the element optional, so input lacking the key leaves the matching
        // local at null instead of failing.
        addElement("mandatory", true)
        addElement("title", true)
        addElement("inputTitle", true)
        addElement("inputPlaceholder", true)
        addElement("button", true)
    }

    /**
     * Returns nullable serializers in descriptor order. Entries 1 to 4 wrap the companion's map
     * serializers, and each !! throws if its slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        AlbumNamingConfigApiModel.childSerializers[1]!!.nullable,
        AlbumNamingConfigApiModel.childSerializers[2]!!.nullable,
        AlbumNamingConfigApiModel.childSerializers[3]!!.nullable,
        AlbumNamingConfigApiModel.childSerializers[4]!!.nullable
    )

    /**
     * Every field starts as null, so a key absent from the input yields a null property, the same
     * as the constructor defaults.
     */
    override fun deserialize(decoder: Decoder): AlbumNamingConfigApiModel {
        val descriptor = descriptor
        var mandatory: Boolean? = null
        var title: Map<String, String>? = null
        var inputTitle: Map<String, String>? = null
        var inputPlaceholder: Map<String, String>? = null
        var button: Map<String, String>? = null
        var done = false
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (!done) {
            // decodeElementIndex maps each input key to its descriptor position. For example,
            // input holding only title and button returns 1, then 4, then -1.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> done = true
                // The current local is passed as the previous value. A key that appears twice
                // simply overwrites the local with the later result.
                0 -> mandatory = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), mandatory) as Boolean?
                1 -> title = compositeDecoder.decodeNullableSerializableElement(descriptor, index, AlbumNamingConfigApiModel.childSerializers[index]!!, title) as Map<String, String>?
                2 -> inputTitle = compositeDecoder.decodeNullableSerializableElement(descriptor, index, AlbumNamingConfigApiModel.childSerializers[index]!!, inputTitle) as Map<String, String>?
                3 -> inputPlaceholder = compositeDecoder.decodeNullableSerializableElement(descriptor, index, AlbumNamingConfigApiModel.childSerializers[index]!!, inputPlaceholder) as Map<String, String>?
                4 -> button = compositeDecoder.decodeNullableSerializableElement(descriptor, index, AlbumNamingConfigApiModel.childSerializers[index]!!, button) as Map<String, String>?
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the model
        // is built.
        compositeDecoder.endStructure(descriptor)
        // Arguments are positional and must follow the constructor order: mandatory, title,
        // inputTitle, inputPlaceholder, button.
        return AlbumNamingConfigApiModel(mandatory, title, inputTitle, inputPlaceholder, button)
    }

    override fun serialize(encoder: Encoder, value: AlbumNamingConfigApiModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null field is skipped unless shouldEncodeElementDefault asks for defaults. For
        // example, with mandatory null and a title map present, only title is written when the
        // format declines defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.mandatory != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.mandatory)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, AlbumNamingConfigApiModel.childSerializers[1]!!, value.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.inputTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, AlbumNamingConfigApiModel.childSerializers[2]!!, value.inputTitle)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.inputPlaceholder != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, AlbumNamingConfigApiModel.childSerializers[3]!!, value.inputPlaceholder)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.button != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, AlbumNamingConfigApiModel.childSerializers[4]!!, value.button)
        }
        // Closes the structure opened by beginStructure; every element write must happen between
        // these two calls.
        compositeEncoder.endStructure(descriptor)
    }
}
