/*
 * Converts MediaEntityModel to and from a structure of two required strings, with type at index 0
 * and url at index 1. Decoding collects them in any order using bits 1 and 2 in seen, and the
 * model's constructor rejects the result if either bit is missing. Encoding always writes both.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MediaEntityModelSerializer: GeneratedSerializer<MediaEntityModel> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MediaEntityModel", this, 2).apply {
            addElement("type", false)
        addElement("url", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer
        )

    override fun deserialize(decoder: Decoder): MediaEntityModel
            = decoder.beginStructure(descriptor).let{ input ->
        var seen = 0
        var type: String? = null
        var url: String? = null
        var readAll = true
        while (readAll) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                // decodeStringElement yields a non-null string, so type stays null only if this
                // branch never ran.
                0 -> {type = input.decodeStringElement(descriptor, 0); seen = seen or 1}
                1 -> {url = input.decodeStringElement(descriptor, 1); seen = seen or 2}
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
            // Arguments follow that constructor's order, with seen in the middle; with only url
            // decoded, seen = 2 and 2 and 3 is 2, so a missing-field exception is thrown.
            MediaEntityModel(type, seen, url)
    }

    override fun serialize(encoder: Encoder, value: MediaEntityModel) {
        encoder.beginStructure(descriptor).apply{
            encodeStringElement(descriptor, 0, value.type)
            encodeStringElement(descriptor, 1, value.url)
            endStructure(descriptor)
        }
    }
}
