/*
 * Reads and writes HdrApiModel as a structure of two optional nullable booleans, enabled and
 * default, through the GeneratedSerializer interface. The descriptor, childSerializers, the decode
 * loop and the encode steps all address the elements by index 0 and 1, so their order must stay
 * the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.config

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HdrApiModelSerializer : GeneratedSerializer<sdk.config.HdrApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.HdrApiModel", this, 2).apply {
            addElement("enabled", true)
            addElement("default", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): sdk.config.HdrApiModel {
        var hdrApiModel_enabled_vi = null as Boolean?
        var hdrApiModel_defaultValue_vi = null as Boolean?
        val tmp0 = decoder.beginStructure(descriptor)
        // Keys may arrive in any order; each index stores its value, -1 ends the loop, and any
        // other index throws UnknownFieldException. For input {"enabled": true} the result is
        // HdrApiModel(true, null).
        tmp0.run { descloop@ while (true) {
                val index = tmp0.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        hdrApiModel_enabled_vi = tmp0.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer() as DeserializationStrategy<Boolean?>, hdrApiModel_enabled_vi)
                    }
                    1 -> {
                        hdrApiModel_defaultValue_vi = tmp0.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer() as DeserializationStrategy<Boolean?>, hdrApiModel_defaultValue_vi)
                    }
                    -1 -> break@descloop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        tmp0.endStructure(descriptor)
        // Arguments are passed by position, so they must follow the order of HdrApiModel's
        // constructor parameters.
        val tmp1 = sdk.config.HdrApiModel(hdrApiModel_enabled_vi, hdrApiModel_defaultValue_vi)
        return tmp1
    }

    override fun serialize(encoder: Encoder, value: sdk.config.HdrApiModel) {
        val tmp0 = encoder.beginStructure(descriptor)
        // Each value is written only when it is non-null or when the format asks for defaults, so
        // a null default field is left out when the format does not encode defaults.
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 0) || value.enabled != null) {
            encodeNullableSerializableElement(descriptor, 0, Boolean.serializer() as SerializationStrategy<Boolean?>, value.enabled)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 1) || value.default != null) {
            encodeNullableSerializableElement(descriptor, 1, Boolean.serializer() as SerializationStrategy<Boolean?>, value.default)
        }
        }
        tmp0.endStructure(descriptor)
    }
}
