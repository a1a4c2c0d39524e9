/*
 * Converts MainApiModel to and from any kotlinx.serialization format by hand, through the
 * GeneratedSerializer interface. The descriptor declares three optional elements. Their indices 0,
 * 1 and 2 line up with the constructor arguments, the list serializers in
 * MainApiModel.childSerializers, and the branches of deserialize and serialize. deserialize
 * accepts the elements in whatever order the input gives them. serialize writes only the non-null
 * lists unless the format requests defaults.
 */
package sdk.config

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MainApiModelSerializer : GeneratedSerializer<MainApiModel> {

    /**
     * The 3 is the element count and must equal the number of addElement calls below. Passing this
     * lets the descriptor ask childSerializers() for each element's descriptor, so both must use
     * the same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.MainApiModel", this, 3).apply {
            // The true flag marks the element optional, so input without this key leaves the field
            // null instead of failing.
            addElement("guidelines", true)
            addElement("roomHints", true)
            addElement("shots", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (MainApiModel.childSerializers[0] as KSerializer<List<GuidelineApiModel>>).nullable,
            (MainApiModel.childSerializers[1] as KSerializer<List<RoomHintApiModel>>).nullable,
            (MainApiModel.childSerializers[2] as KSerializer<List<ShotApiModel>>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): MainApiModel {
        val composite = decoder.beginStructure(descriptor)

        var main: List<GuidelineApiModel>? = null
        var rooms: List<RoomHintApiModel>? = null
        var shots: List<ShotApiModel>? = null

        var decode = DECODE_DONE

        while (true) {
            // Example: input holding only shots yields index 2 and then DECODE_DONE, so the result
            // is MainApiModel(null, null, shots). An index past 2 throws UnknownFieldException
            // carrying that index.
            when (composite.decodeElementIndex(descriptor).also { decode = it }) {
                DECODE_DONE -> break

                // The value decoded so far is passed as previousValue, so a format can merge a
                // repeated element; otherwise the later value replaces it.
                0 -> main = composite.decodeNullableSerializableElement(descriptor, 0, MainApiModel.childSerializers[0] as KSerializer<List<GuidelineApiModel>>, main)

                1 -> rooms = composite.decodeNullableSerializableElement(descriptor, 1, MainApiModel.childSerializers[1] as KSerializer<List<RoomHintApiModel>>, rooms)

                2 -> shots = composite.decodeNullableSerializableElement(descriptor, 2, MainApiModel.childSerializers[2] as KSerializer<List<ShotApiModel>>, shots)

                else -> throw UnknownFieldException(decode)
            }
        }

        composite.endStructure(descriptor)

        return MainApiModel(main, rooms, shots)
    }

    override fun serialize(encoder: Encoder, value: MainApiModel) {
        val composite = encoder.beginStructure(descriptor)

        // Null values are written only when the format asks for defaults
        if(composite.shouldEncodeElementDefault(descriptor, 0) || value.guidelines != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, MainApiModel.childSerializers[0] as KSerializer<List<GuidelineApiModel>>, value.guidelines)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 1) || value.roomHints != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, MainApiModel.childSerializers[1] as KSerializer<List<RoomHintApiModel>>, value.roomHints)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 2) || value.shots != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, MainApiModel.childSerializers[2] as KSerializer<List<ShotApiModel>>, value.shots)
        }

        composite.endStructure(descriptor)
    }
}
