/*
 * Converts RefreshTokenRequestApiModel to and from a structure with one required string element
 * whose serial name is refresh_token. deserialize reads it with decodeStringElement, marks bit 0x1
 * when it appears, and passes the mask and value to the model's seen1 constructor. serialize
 * always writes the token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RefreshTokenRequestApiModelSerializer : GeneratedSerializer<RefreshTokenRequestApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.RefreshTokenRequestApiModel", this, 1).apply {
            // The underscore key maps to the refreshToken property, and false makes it required.
            addElement("refresh_token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): RefreshTokenRequestApiModel {
        // The mask stays 0 if the token key is absent, and the model is then built with seen1 = 0
        // and a null token.
        var bitsField0 = 0
        var refreshToken: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        refreshToken = decodeStringElement(descriptor, i)
                        bitsField0 = bitsField0 or 0x1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        return RefreshTokenRequestApiModel(
            seen1 = bitsField0,
            refreshToken = refreshToken,
        )
    }

    override fun serialize(encoder: Encoder, value: RefreshTokenRequestApiModel) {
        encoder.encodeStructure(descriptor) {
            // The token is written unconditionally because the element is required, so the output
            // always contains refresh_token, even when it is an empty string.
            encodeStringElement(descriptor, 0, value.refreshToken)
        }
    }
}
