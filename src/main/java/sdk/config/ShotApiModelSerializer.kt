/*
 * Reads and writes ShotApiModel as a structure of five optional, nullable elements: a name string
 * and four nested parameter objects from the app.model, blur and camera.parameters packages. The
 * descriptor fixes the names and indices 0 to 4, and childSerializers, the decode branches and the
 * encode steps all use those indices. The order must therefore stay the same across all of them.
 * No companion serializer array is involved, since every element serializer is a fixed object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.config

import app.model.ExposureApiModel
import app.model.ExposureApiModelSerializer
import blur.BlurApiModel
import blur.BlurApiModelSerializer
import camera.parameters.GyroscopeParametersApiModel
import camera.parameters.GyroscopeParametersSerializer
import camera.parameters.OrientationParametersApiModel
import camera.parameters.OrientationParametersSerializer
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
object ShotApiModelSerializer : GeneratedSerializer<sdk.config.ShotApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.ShotApiModel", this, 5).apply {
            // All five elements are optional, so decoding input without a key leaves that field
            // null.
            addElement("name", true)
            addElement("gyroscope", true)
            addElement("exposure", true)
            addElement("blur", true)
            addElement("orientation", true)
        }

    /**
     * Each serializer is made nullable so the descriptor's element descriptors accept null, in the
     * same order as the elements above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        GyroscopeParametersSerializer.nullable,
        ExposureApiModelSerializer.nullable,
        BlurApiModelSerializer.nullable,
        OrientationParametersSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): sdk.config.ShotApiModel {
        // Fields start null and keep that value when their key is absent; e.g. input {"name": "x"}
        // yields ShotApiModel("x", null, null, null, null).
        var shotApiModel_name_vi = null as String?
        var shotApiModel_gyroscope_vi = null as GyroscopeParametersApiModel?
        var shotApiModel_exposure_vi = null as ExposureApiModel?
        var shotApiModel_blur_vi = null as BlurApiModel?
        var shotApiModel_orientation_vi = null as OrientationParametersApiModel?
        val tmp0 = decoder.beginStructure(descriptor)
        tmp0.run { descloop@ while (true) {
                // Indices may arrive in input order; -1 ends the loop and any other value outside
                // 0 to 4 throws UnknownFieldException.
                val index = tmp0.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The current value is passed as the previous value for a repeated key,
                        // and an explicit null decodes to null without calling the element
                        // serializer.
                        shotApiModel_name_vi = tmp0.decodeNullableSerializableElement(descriptor, 0, String.serializer() as DeserializationStrategy<String?>, shotApiModel_name_vi)
                    }
                    1 -> {
                        shotApiModel_gyroscope_vi = tmp0.decodeNullableSerializableElement(descriptor, 1, GyroscopeParametersSerializer as DeserializationStrategy<GyroscopeParametersApiModel?>, shotApiModel_gyroscope_vi)
                    }
                    2 -> {
                        shotApiModel_exposure_vi = tmp0.decodeNullableSerializableElement(descriptor, 2, ExposureApiModelSerializer as DeserializationStrategy<ExposureApiModel?>, shotApiModel_exposure_vi)
                    }
                    3 -> {
                        shotApiModel_blur_vi = tmp0.decodeNullableSerializableElement(descriptor, 3, BlurApiModelSerializer as DeserializationStrategy<BlurApiModel?>, shotApiModel_blur_vi)
                    }
                    4 -> {
                        shotApiModel_orientation_vi = tmp0.decodeNullableSerializableElement(descriptor, 4, OrientationParametersSerializer as DeserializationStrategy<OrientationParametersApiModel?>, shotApiModel_orientation_vi)
                    }
                    -1 -> break@descloop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is ended before the model is built so the format can finish reading the
        // object.
        tmp0.endStructure(descriptor)
        // Arguments are positional, so they must follow the order of ShotApiModel's constructor
        // parameters.
        val tmp1 = sdk.config.ShotApiModel(shotApiModel_name_vi, shotApiModel_gyroscope_vi, shotApiModel_exposure_vi, shotApiModel_blur_vi, shotApiModel_orientation_vi)
        return tmp1
    }

    override fun serialize(encoder: Encoder, value: sdk.config.ShotApiModel) {
        val tmp0 = encoder.beginStructure(descriptor)
        // A field is written only when it is non-null or when the format encodes defaults; e.g.
        // with defaults off, a shot with only blur set writes just the blur element.
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer() as SerializationStrategy<String?>, value.name)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 1) || value.gyroscope != null) {
            encodeNullableSerializableElement(descriptor, 1, GyroscopeParametersSerializer as SerializationStrategy<GyroscopeParametersApiModel?>, value.gyroscope)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 2) || value.exposure != null) {
            encodeNullableSerializableElement(descriptor, 2, ExposureApiModelSerializer as SerializationStrategy<ExposureApiModel?>, value.exposure)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 3) || value.blur != null) {
            encodeNullableSerializableElement(descriptor, 3, BlurApiModelSerializer as SerializationStrategy<BlurApiModel?>, value.blur)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 4) || value.orientation != null) {
            encodeNullableSerializableElement(descriptor, 4, OrientationParametersSerializer as SerializationStrategy<OrientationParametersApiModel?>, value.orientation)
        }
        }
        // Ending the structure closes the encoded object after the five optional elements.
        tmp0.endStructure(descriptor)
    }
}
