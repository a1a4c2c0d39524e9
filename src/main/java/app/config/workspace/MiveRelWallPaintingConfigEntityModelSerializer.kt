/*
 * Converts MiveRelWallPaintingConfigEntityModel to and from a four-element structure: an id, a
 * title map whose serializer comes from the model's companion array, a nullable optional url, and
 * a nested configuration handled by MiveRelWallPaintingConfigurationConfigEntityModelSerializer.
 * Decoding sets bits 1, 2, 4 and 8 in seen as elements arrive, in any order, and the model's
 * constructor checks the three required bits. Encoding always writes id, title and configurations,
 * and writes url only when it is non-null or the format wants defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MiveRelWallPaintingConfigEntityModelSerializer: GeneratedSerializer<MiveRelWallPaintingConfigEntityModel> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelWallPaintingConfigEntityModel", this, 4).apply {
            addElement("id", false)
            addElement("title", false)
            // Only url is optional, matching its null default and the bit 4 that the constructor's
            // mask leaves out.
            addElement("url", true)
        addElement("configurations", false)
        }

    /**
     * Slot 1 reuses the companion's map serializer; the !! throws if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = MiveRelWallPaintingConfigEntityModel.childSerializers.let{
            arrayOf(
                StringSerializer, it[1]!!, StringSerializer.nullable,
                MiveRelWallPaintingConfigurationConfigEntityModelSerializer
            )
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MiveRelWallPaintingConfigEntityModel
            = decoder.beginStructure(descriptor).let{ input ->
        val serializers = MiveRelWallPaintingConfigEntityModel.childSerializers
        var seen = 0
        var id: String? = null
        var title: Map<String,String>? = null
        var url: String? = null
        var configurations: MiveRelWallPaintingConfigurationConfigEntityModel? = null
        var readAll = true
        while (readAll) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {id = input.decodeStringElement(descriptor, 0); seen = seen or 1}
                1 -> {title = input.decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Map<String,String>>, title); seen = seen or 2}
                // An explicit null sets bit 4 while an absent key leaves it clear, and either way
                // the model ends up with a null url.
                2 -> {url = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, url); seen = seen or 4}
                3 -> {configurations = input.decodeSerializableElement(descriptor, 3, MiveRelWallPaintingConfigurationConfigEntityModelSerializer, configurations); seen = seen or 8}
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
            MiveRelWallPaintingConfigEntityModel(seen, id, title, url, configurations)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MiveRelWallPaintingConfigEntityModel) {
        encoder.beginStructure(descriptor).apply{
            encodeStringElement(descriptor, 0, value.id)
            // The unchecked cast relies on slot 1 of the companion array serializing
            // Map<String,String>, the same entry used when decoding.
            encodeSerializableElement(descriptor, 1, MiveRelWallPaintingConfigEntityModel.childSerializers[1] as KSerializer<Map<String,String>>, value.title)
        // A null url matches the default, so by default it is left out of the output and decodes
        // back to null.
        if (shouldEncodeElementDefault(descriptor, 2) || value.url != null)
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.url)
        encodeSerializableElement(descriptor, 3, MiveRelWallPaintingConfigurationConfigEntityModelSerializer,  value.configurations)
            endStructure(descriptor)
        }
    }
}
