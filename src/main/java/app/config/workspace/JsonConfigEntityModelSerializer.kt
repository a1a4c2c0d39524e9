/*
 * Reads and writes JsonConfigEntityModel as a seven-element structure. Nested objects go through
 * their own serializers, while the two list elements borrow serializers from
 * JsonConfigEntityModel.serializers by index. Decoding collects values and a presence mask, checks
 * the mask after endStructure, and then unwraps the required values. Encoding always writes the
 * leading elements and writes the trailing nullable ones only when the format asks for defaults or
 * the value is non-null.
 */
package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object JsonConfigEntityModelSerializer : GeneratedSerializer<JsonConfigEntityModel> {
    /**
     * There are seven elements. Main, options, optionsItems, theme and setup are required, while
     * miveRel and contactDetails are optional. Element i owns bit 1 shl i in dByte.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.JsonConfigEntityModel",
        this,
        7
    ).apply {
        addElement("main", false)
        addElement("options", false)
        addElement("optionsItems", false)
        addElement("theme", false)
        addElement("setup", false)
        addElement("miveRel", true)
        addElement("contactDetails", true)
    }

    override fun deserialize(decoder: Decoder): JsonConfigEntityModel {
        val dynMap: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var gidx: Boolean = true
        // Only the low five bits are ever checked; bits 5 and 6 for the optional elements are
        // recorded but never required.
        var dByte: Int = 0
        // Every holder starts null; the optional ones stay null when their keys are absent.
        var main: MainEntityModel? = null
        var options: List<OptionConfigEntityModel>? = null
        var optionsItems: List<OptionsItemsEntityModel>? = null
        var theme: ThemeEntityModel? = null
        var setup: SetupEntityModel? = null
        var miveRel: MiveRelConfigEntityModel? = null
        var contactDetails: ContactDetailsEntityModel? = null
        while (gidx) {
            val prop = dynMap.decodeElementIndex(this.descriptor)
            when (prop) {
                DECODE_DONE -> gidx = false
                0 -> {
                    // The value decoded so far is passed as the previous-value argument, so a
                    // repeated key is handed to the serializer together with the earlier result.
                    main = dynMap.decodeSerializableElement(this.descriptor, 0, MainEntityModelSerializer, main)
                    dByte = dByte or 0b001
                }
                1 -> {
                    // Slot 1 must hold a non-null list serializer for OptionConfigEntityModel; the
                    // generic cast is unchecked, so a wrong element type would only surface later.
                    options = dynMap.decodeSerializableElement(
                        this.descriptor,
                        1,
                        JsonConfigEntityModel.serializers[1] as KSerializer<List<OptionConfigEntityModel>>,
                        options
                    )
                    dByte = dByte or 0b010
                }
                2 -> {
                    optionsItems = dynMap.decodeSerializableElement(
                        this.descriptor,
                        2,
                        JsonConfigEntityModel.serializers[2] as KSerializer<List<OptionsItemsEntityModel>>,
                        optionsItems
                    )
                    dByte = dByte or 0b100
                }
                3 -> {
                    theme = dynMap.decodeSerializableElement(this.descriptor, 3, ThemeEntityModelSerializer, theme)
                    dByte = dByte or 0b1000
                }
                4 -> {
                    setup = dynMap.decodeSerializableElement(this.descriptor, 4, SetupEntityModelSerializer, setup)
                    dByte = dByte or 0b10000
                }
                5 -> {
                    // Goes through the nullable decode path, so an explicit null in the input is
                    // accepted and still marks bit 5 as seen.
                    miveRel = dynMap.decodeNullableSerializableElement(
                        this.descriptor,
                        5,
                        MiveRelConfigEntityModelSerializer,
                        miveRel
                    )
                    dByte = dByte or 0b100000
                }
                6 -> {
                    contactDetails = dynMap.decodeNullableSerializableElement(
                        this.descriptor,
                        6,
                        ContactDetailsEntityModelSerializer,
                        contactDetails
                    )
                    dByte = dByte or 0b1000000
                }
                else -> { throw UnknownFieldException(prop) }
            }
        }
        // The structure is closed before validation, so the whole object has been consumed by the
        // time the presence check runs.
        dynMap.endStructure(this.descriptor)
        // The first five elements are required
        if (0b11111 != (dByte and 0b11111)) {
            // Worked case: with options missing and everything else present, dByte is 0b1111101;
            // masked with 0b11111 that gives 0b11101, so options is reported missing.
            throwMissingFieldException(dByte, 0b11111, this.descriptor)
        }
        // These assertions hold because each required bit is set only right after its variable is
        // assigned from a non-nullable decode.
        return JsonConfigEntityModel(
            main = main!!,
            options = options!!,
            optionsItems = optionsItems!!,
            theme = theme!!,
            setup = setup!!,
            miveRel = miveRel,
            contactDetails = contactDetails
        )
    }

    override fun serialize(encoder: Encoder, value: JsonConfigEntityModel) {
        val dynMap: CompositeEncoder = encoder.beginStructure(this.descriptor)
        dynMap.encodeSerializableElement(this.descriptor, 0, MainEntityModelSerializer, value.main)
        dynMap.encodeSerializableElement(
            this.descriptor,
            1,
            JsonConfigEntityModel.serializers[1] as KSerializer<List<OptionConfigEntityModel>>,
            value.options
        )
        dynMap.encodeSerializableElement(
            this.descriptor,
            2,
            JsonConfigEntityModel.serializers[2] as KSerializer<List<OptionsItemsEntityModel>>,
            value.optionsItems
        )
        dynMap.encodeSerializableElement(this.descriptor, 3, ThemeEntityModelSerializer, value.theme)
        dynMap.encodeSerializableElement(this.descriptor, 4, SetupEntityModelSerializer, value.setup)
        // A null optional element is skipped unless the format wants defaults encoded; with
        // defaults off and miveRel null, no key is written, and decoding yields null again.
        if (dynMap.shouldEncodeElementDefault(
                this.descriptor,
                5
            ) || value.miveRel != null
        ) {
            dynMap.encodeNullableSerializableElement(
                this.descriptor,
                5,
                MiveRelConfigEntityModelSerializer,
                value.miveRel
            )
        }
        if (dynMap.shouldEncodeElementDefault(
                this.descriptor,
                6
            ) || value.contactDetails != null
        ) {
            dynMap.encodeNullableSerializableElement(
                this.descriptor,
                6,
                ContactDetailsEntityModelSerializer,
                value.contactDetails
            )
        }
        dynMap.endStructure(this.descriptor)
    }

    /**
     * Element serializers listed in descriptor index order. Slots 1 and 2 are unwrapped with !!,
     * so a null table slot throws when this runs. The two optional entries are wrapped as nullable
     * to match their nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            MainEntityModelSerializer,
            JsonConfigEntityModel.serializers[1]!!,
            JsonConfigEntityModel.serializers[2]!!,
            ThemeEntityModelSerializer,
            SetupEntityModelSerializer,
            MiveRelConfigEntityModelSerializer.nullable,
            ContactDetailsEntityModelSerializer.nullable
        )
    }

}
