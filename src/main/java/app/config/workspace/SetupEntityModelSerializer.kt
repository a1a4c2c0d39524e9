/*
 * Reads and writes SetupEntityModel as a fourteen-element structure: booleans and integers first,
 * then four nullable elements for feedbacks, albumNaming and two flags. Decoding fills local
 * holders by element index and tracks each element seen in a bit mask. After closing the
 * structure, it throws if any non-nullable element is absent, while the optional holders keep
 * null. Encoding writes the leading elements unconditionally and the trailing four only when they
 * are non-null or the format asks for defaults. Descriptor order, decode branches, encode calls
 * and childSerializers must stay aligned index by index.
 */
package app.config.workspace

import app.config.workspace.FeedbackConfigEntityModel as FeedbackDraft
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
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
object SetupEntityModelSerializer : GeneratedSerializer<SetupEntityModel> {
    /**
     * Elements flagged true in addElement may be absent from the input; indices 10 to 13 are the
     * only ones flagged that way.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.SetupEntityModel",
        this,
        14
    ).apply {
        addElement("mediaNameDisplay", false)
        addElement("forceMediaName", false)
        addElement("isFlashEnabled", false)
        addElement("importFromGallery", false)
        addElement("isRoomHintEnabled", false)
        addElement("maxWeight", false)
        addElement("ratio", false)
        addElement("maxCycle", false)
        addElement("hdrEnabled", false)
        addElement("hdrDefault", false)
        addElement("feedbacks", true)
        addElement("albumNaming", true)
        addElement("forceLandscapeCapture", true)
        addElement("isAddressAutoCompletionEnabled", true)
    }

    override fun deserialize(decoder: Decoder): SetupEntityModel {
        val dynMap: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var gidx: Boolean = true
        // Element i sets bit 1 shl i, from 0b1 for mediaNameDisplay up to 0b10000000000000, which
        // is 8192, for isAddressAutoCompletionEnabled.
        var dByte: Int = 0
        // The false and zero starting values are placeholders: if a required element is never
        // read, the mask check throws, so these values never reach the model.
        var mediaNameDisplay: Boolean = false
        var forceMediaName: Boolean = false
        var isFlashEnabled: Boolean = false
        var importFromGallery: Boolean = false
        var isRoomHintEnabled: Boolean = false
        var maxWeight: Int = 0
        var ratio: Int = 0
        var maxCycle: Int = 0
        var hdrEnabled: Boolean = false
        var hdrDefault: Boolean = false
        // FeedbackDraft is the imported alias of FeedbackConfigEntityModel. The four optional
        // holders start null, and null is what the model receives when their keys are absent.
        var feedbacks: List<FeedbackDraft>? = null
        var albumNaming: AlbumNaming? = null
        var forceLandscapeCapture: Boolean? = null
        var isAddressAutoCompletionEnabled: Boolean? = null
        while (gidx) {
            // Elements may arrive in any order, a repeated primitive key overwrites the earlier
            // value, and an index outside 0 to 13 raises UnknownFieldException.
            val prop = dynMap.decodeElementIndex(this.descriptor)
            when (prop) {
                DECODE_DONE -> gidx = false
                0 -> {
                    mediaNameDisplay = dynMap.decodeBooleanElement(this.descriptor, 0)
                    dByte = dByte or 0b001
                }
                1 -> {
                    forceMediaName = dynMap.decodeBooleanElement(this.descriptor, 1)
                    dByte = dByte or 0b010
                }
                2 -> {
                    isFlashEnabled = dynMap.decodeBooleanElement(this.descriptor, 2)
                    dByte = dByte or 0b100
                }
                3 -> {
                    importFromGallery = dynMap.decodeBooleanElement(this.descriptor, 3)
                    dByte = dByte or 0b1000
                }
                4 -> {
                    isRoomHintEnabled = dynMap.decodeBooleanElement(this.descriptor, 4)
                    dByte = dByte or 0b10000
                }
                5 -> {
                    // maxWeight, like ratio and maxCycle, accepts any Int the format yields; this
                    // serializer enforces no range.
                    maxWeight = dynMap.decodeIntElement(this.descriptor, 5)
                    dByte = dByte or 0b100000
                }
                6 -> {
                    ratio = dynMap.decodeIntElement(this.descriptor, 6)
                    dByte = dByte or 0b1000000
                }
                7 -> {
                    maxCycle = dynMap.decodeIntElement(this.descriptor, 7)
                    dByte = dByte or 0b10000000
                }
                8 -> {
                    hdrEnabled = dynMap.decodeBooleanElement(this.descriptor, 8)
                    dByte = dByte or 0b100000000
                }
                9 -> {
                    hdrDefault = dynMap.decodeBooleanElement(this.descriptor, 9)
                    dByte = dByte or 0b1000000000
                }
                10 -> {
                    // The list serializer comes from slot 10 of SetupEntityModel.serializers
                    // through an unchecked cast. The nullable path lets an explicit null mark the
                    // element as seen while leaving feedbacks null.
                    feedbacks = dynMap.decodeNullableSerializableElement(
                        this.descriptor,
                        10,
                        SetupEntityModel.serializers[10] as KSerializer<List<FeedbackDraft>>,
                        feedbacks
                    )
                    dByte = dByte or 0b10000000000
                }
                11 -> {
                    albumNaming = dynMap.decodeNullableSerializableElement(
                        this.descriptor,
                        11,
                        AlbumNamingSerializer,
                        albumNaming
                    )
                    dByte = dByte or 0b100000000000
                }
                12 -> {
                    // Boolean.serializer through the nullable call accepts true, false or null,
                    // unlike the required flags, which go through decodeBooleanElement.
                    forceLandscapeCapture = dynMap.decodeNullableSerializableElement(
                        this.descriptor,
                        12,
                        Boolean.serializer(),
                        forceLandscapeCapture
                    )
                    dByte = dByte or 0b1000000000000
                }
                13 -> {
                    isAddressAutoCompletionEnabled = dynMap.decodeNullableSerializableElement(
                        this.descriptor,
                        13,
                        Boolean.serializer(),
                        isAddressAutoCompletionEnabled
                    )
                    dByte = dByte or 0b10000000000000
                }
                else -> { throw UnknownFieldException(prop) }
            }
        }
        // Closing the structure before validating means the input object is fully consumed even
        // when the missing-field error follows.
        dynMap.endStructure(this.descriptor)
        // The first ten elements are required
        if (0b1111111111 != (dByte and 0b1111111111)) {
            // The mask 0b1111111111 is 1023, covering bits 0 to 9. If only ratio is absent, dByte
            // and 1023 gives 959, which lacks bit 64, so ratio is reported. Bits 10 to 13 are
            // ignored here.
            throwMissingFieldException(dByte, 0b1111111111, this.descriptor)
        }
        // Optional values pass through as decoded, so an absent key and an explicit null both
        // become null in the model.
        return SetupEntityModel(
            mediaNameDisplay = mediaNameDisplay,
            forceMediaName = forceMediaName,
            isFlashEnabled = isFlashEnabled,
            importFromGallery = importFromGallery,
            isRoomHintEnabled = isRoomHintEnabled,
            maxWeight = maxWeight,
            ratio = ratio,
            maxCycle = maxCycle,
            hdrEnabled = hdrEnabled,
            hdrDefault = hdrDefault,
            feedbacks = feedbacks,
            albumNaming = albumNaming,
            forceLandscapeCapture = forceLandscapeCapture,
            isAddressAutoCompletionEnabled = isAddressAutoCompletionEnabled
        )
    }

    override fun serialize(encoder: Encoder, value: SetupEntityModel) {
        val dynMap: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // Required elements are written in index order with no default-skipping, so every output
        // carries all of them.
        dynMap.encodeBooleanElement(this.descriptor, 0, value.mediaNameDisplay)
        dynMap.encodeBooleanElement(this.descriptor, 1, value.forceMediaName)
        dynMap.encodeBooleanElement(this.descriptor, 2, value.isFlashEnabled)
        dynMap.encodeBooleanElement(this.descriptor, 3, value.importFromGallery)
        dynMap.encodeBooleanElement(this.descriptor, 4, value.isRoomHintEnabled)
        dynMap.encodeIntElement(this.descriptor, 5, value.maxWeight)
        dynMap.encodeIntElement(this.descriptor, 6, value.ratio)
        dynMap.encodeIntElement(this.descriptor, 7, value.maxCycle)
        dynMap.encodeBooleanElement(this.descriptor, 8, value.hdrEnabled)
        dynMap.encodeBooleanElement(this.descriptor, 9, value.hdrDefault)
        // Each optional element is written only if the format wants defaults or the value is
        // non-null; with defaults off, a null feedbacks is omitted entirely and decodes back to
        // null.
        if (dynMap.shouldEncodeElementDefault(this.descriptor, 10) || value.feedbacks != null) {
            dynMap.encodeNullableSerializableElement(
                this.descriptor,
                10,
                SetupEntityModel.serializers[10] as KSerializer<List<FeedbackDraft>>,
                value.feedbacks
            )
        }
        if (dynMap.shouldEncodeElementDefault(this.descriptor, 11) || value.albumNaming != null) {
            dynMap.encodeNullableSerializableElement(
                this.descriptor,
                11,
                AlbumNamingSerializer,
                value.albumNaming
            )
        }
        if (dynMap.shouldEncodeElementDefault(this.descriptor, 12) || value.forceLandscapeCapture != null) {
            dynMap.encodeNullableSerializableElement(
                this.descriptor,
                12,
                Boolean.serializer(),
                value.forceLandscapeCapture
            )
        }
        if (dynMap.shouldEncodeElementDefault(this.descriptor, 13) || value.isAddressAutoCompletionEnabled != null) {
            dynMap.encodeNullableSerializableElement(
                this.descriptor,
                13,
                Boolean.serializer(),
                value.isAddressAutoCompletionEnabled
            )
        }
        dynMap.endStructure(this.descriptor)
    }

    /**
     * Per-index child serializers for the descriptor. The four optional entries are made nullable
     * to match their nullable decode and encode calls, and slot 10 reuses the same cast from
     * SetupEntityModel.serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            (SetupEntityModel.serializers[10] as KSerializer<List<FeedbackDraft>>).nullable,
            AlbumNamingSerializer.nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

}
