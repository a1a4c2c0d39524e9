/*
 * Converts WorkspaceConfigApiModel, the top-level structure that ties together main, options,
 * optionsItems, theme, setup, miveRel and contactDetails, to and from any kotlinx.serialization
 * format. Each of the seven elements is optional. Nested objects delegate to their own serializer
 * objects, while the two lists use serializers taken from WorkspaceConfigApiModel.childSerializers
 * at indices 1 and 2. Each element's index is shared by the descriptor, childSerializers(), both
 * when branches and the constructor call, so adding or reordering an element means changing all of
 * them together.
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
object WorkspaceConfigApiModelSerializer : GeneratedSerializer<WorkspaceConfigApiModel> {

    /**
     * The count 7 must equal the number of addElement calls. Every element is optional, so an
     * empty object decodes to a model with all fields null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.WorkspaceConfigApiModel", this, 7).apply {
            addElement("main", true)
            addElement("options", true)
            addElement("optionsItems", true)
            addElement("theme", true)
            addElement("setup", true)
            addElement("miveRel", true)
            addElement("contactDetails", true)
        }

    /**
     * The entries follow descriptor order because the descriptor reads its element descriptors
     * from this array. The nested serializers are wrapped in nullable so that each element
     * descriptor reports null as allowed.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            MainApiModelSerializer.nullable,
            (WorkspaceConfigApiModel.childSerializers[1] as KSerializer<List<*>>).nullable,
            (WorkspaceConfigApiModel.childSerializers[2] as KSerializer<List<*>>).nullable,
            ThemeApiModelSerializer.nullable,
            SetupApiModelSerializer.nullable,
            MiveRelConfigApiModelSerializer.nullable,
            ContactDetailsApiModelSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): WorkspaceConfigApiModel {
        val composite = decoder.beginStructure(descriptor)

        var main: MainApiModel? = null
        // The lists are held as List<*> because the serializers at indices 1 and 2 are cast only
        // to List<*>. The constructor call casts them back to the concrete list types.
        var options: List<*>? = null
        var optionsItems: List<*>? = null
        var theme: ThemeApiModel? = null
        var setup: SetupApiModel? = null
        var miveRel: MiveRelConfigApiModel? = null
        var contactDetails: ContactDetailsApiModel? = null

        var decode = DECODE_DONE

        while (true) {
            // Example: input with theme and setup keys yields indices 3 and 4 before DECODE_DONE,
            // so only theme and setup are set and the other five stay null.
            when (composite.decodeElementIndex(descriptor).also { decode = it }) {
                DECODE_DONE -> break

                // decodeNullableSerializableElement handles a null token itself, so the bare
                // nested serializer is enough here even though childSerializers() wraps it in
                // nullable.
                0 -> main = composite.decodeNullableSerializableElement(descriptor, 0, MainApiModelSerializer, main)

                1 -> options = composite.decodeNullableSerializableElement(descriptor, 1, WorkspaceConfigApiModel.childSerializers[1] as KSerializer<List<*>>, options)

                2 -> optionsItems = composite.decodeNullableSerializableElement(descriptor, 2, WorkspaceConfigApiModel.childSerializers[2] as KSerializer<List<*>>, optionsItems)

                3 -> theme = composite.decodeNullableSerializableElement(descriptor, 3, ThemeApiModelSerializer, theme)

                4 -> setup = composite.decodeNullableSerializableElement(descriptor, 4, SetupApiModelSerializer, setup)

                5 -> miveRel = composite.decodeNullableSerializableElement(descriptor, 5, MiveRelConfigApiModelSerializer, miveRel)

                6 -> contactDetails = composite.decodeNullableSerializableElement(descriptor, 6, ContactDetailsApiModelSerializer, contactDetails)

                else -> throw UnknownFieldException(decode)
            }
        }

        // endStructure must follow the loop so that the decoder finishes this structure before the
        // caller reads any further input.
        composite.endStructure(descriptor)

        // Positional arguments follow the descriptor order: main, options, optionsItems, theme,
        // setup, miveRel, contactDetails.
        return WorkspaceConfigApiModel(main, options as List<OptionApiModel>?, optionsItems as List<OptionsItemsApiModel>?, theme, setup, miveRel, contactDetails)
    }

    /**
     * Each block writes its element when it is non-null or the format asks for defaults. With
     * defaults off, a model holding only main produces a structure containing just the main
     * element.
     */
    override fun serialize(encoder: Encoder, value: WorkspaceConfigApiModel) {
        val composite = encoder.beginStructure(descriptor)

        // Null values are written only when the format asks for defaults
        if(composite.shouldEncodeElementDefault(descriptor, 0) || value.main != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, MainApiModelSerializer, value.main)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 1) || value.options != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, WorkspaceConfigApiModel.childSerializers[1] as KSerializer<List<*>>, value.options)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 2) || value.optionsItems != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, WorkspaceConfigApiModel.childSerializers[2] as KSerializer<List<*>>, value.optionsItems)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 3) || value.theme != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, ThemeApiModelSerializer, value.theme)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 4) || value.setup != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, SetupApiModelSerializer, value.setup)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 5) || value.miveRel != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, MiveRelConfigApiModelSerializer, value.miveRel)
        }

        if(composite.shouldEncodeElementDefault(descriptor, 6) || value.contactDetails != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, ContactDetailsApiModelSerializer, value.contactDetails)
        }

        composite.endStructure(descriptor)
    }
}
