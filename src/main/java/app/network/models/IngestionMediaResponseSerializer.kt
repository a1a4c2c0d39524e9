/*
 * Converts IngestionMediaResponseApiModel to and from an object with two optional string keys,
 * mediaUuid and mediaReference. When reading, the keys may come in any order or not at all, and
 * any key left out stays null in the built model. When writing, a key is emitted only if its value
 * is non-null or the format asks for default values to be encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object IngestionMediaResponseSerializer : GeneratedSerializer<IngestionMediaResponseApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.IngestionMediaResponseApiModel", this, 2).apply {
        addElement("mediaUuid", isOptional = true)
        addElement("mediaReference", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both elements are nullable strings, so each slot wraps the same string serializer with
        // nullable; the order follows the descriptor indices.
        val stringSer = String.serializer()
        return arrayOf(stringSer.nullable, stringSer.nullable)
    }

    override fun deserialize(decoder: Decoder): IngestionMediaResponseApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var isDecodingDone = true
        var bits0 = 0
        var mediaUuid: String? = null
        var mediaReference: String? = null
        while (isDecodingDone) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    // A JSON null is accepted here and stored as null, the same as an absent key.
                    mediaUuid = input.decodeNullableSerializableElement(desc, 0, String.serializer(), mediaUuid)
                    bits0 = bits0 or 0x1
                }
                1 -> {
                    mediaReference = input.decodeNullableSerializableElement(desc, 1, String.serializer(), mediaReference)
                    bits0 = bits0 or 0x2
                }
                // decoding finished
                -1 -> isDecodingDone = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // No missing-field check is made, because both descriptor elements are optional; an empty
        // object yields a model with both fields null.
        return IngestionMediaResponseApiModel(
            mediaUuid = mediaUuid,
            mediaReference = mediaReference
        )
    }
    override fun serialize(encoder: Encoder, value: IngestionMediaResponseApiModel) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Example: with mediaUuid null and an encoder that skips defaults, this test is false and
        // the key is left out of the output; a non-null value is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || obj.mediaUuid != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), obj.mediaUuid)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || obj.mediaReference != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), obj.mediaReference)
        }
        output.endStructure(desc)
    }
}
