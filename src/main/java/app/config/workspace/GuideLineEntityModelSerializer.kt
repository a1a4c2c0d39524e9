/*
 * Encodes and decodes GuideLineEntityModel as four elements: the title and description maps at 0
 * and 1, then media and background at 2 and 3. Both media elements go through
 * MediaEntityModelSerializer. The map serializers come from GuideLineEntityModel.serializers,
 * whose slots 0 and 1 must be non-null because every method here unwraps or casts them.
 * deserialize collects elements in whatever order the format gives and tracks them in a four-bit
 * mask. It builds the model only when all four are present.
 */
package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GuideLineEntityModelSerializer :
    GeneratedSerializer<GuideLineEntityModel> {
    /**
     * The two media elements share one descriptor; only their names and indices 2 and 3 tell them
     * apart.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.GuideLineEntityModel"
    ) {
        element("title", GuideLineEntityModel.serializers[0]!!.descriptor);
        element("description", GuideLineEntityModel.serializers[1]!!.descriptor);
        element("media", MediaEntityModelSerializer.descriptor);
        element("background", MediaEntityModelSerializer.descriptor);
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GuideLineEntityModel) {
        val output = encoder.beginStructure(descriptor);
        // The cast is unchecked, so the serializers slot has to handle a string-to-string map,
        // which is the type of title and description.
        output.encodeSerializableElement(descriptor, 0, GuideLineEntityModel.serializers[0] as KSerializer<Map<String, String>>, value.title);
        output.encodeSerializableElement(descriptor, 1, GuideLineEntityModel.serializers[1] as KSerializer<Map<String, String>>, value.description);
        output.encodeSerializableElement(descriptor, 2, MediaEntityModelSerializer, value.media);
        output.encodeSerializableElement(descriptor, 3, MediaEntityModelSerializer, value.background);
        output.endStructure(descriptor);
    }

    /**
     * Order matches the descriptor: two map serializers, then MediaEntityModelSerializer twice.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            GuideLineEntityModel.serializers[0]!!,
            GuideLineEntityModel.serializers[1]!!,
            MediaEntityModelSerializer,
            MediaEntityModelSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GuideLineEntityModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // All four fields start null, so the mask decides what was read, not the values.
        var media: MediaEntityModel? = null;
        var title: Map<String, String>? = null;
        var background: MediaEntityModel? = null;
        var description: Map<String, String>? = null;
        var seen = 0;
        var decoding = true;

        while (decoding) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 ends the loop; indices 0 to 3 may come in any order before it.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Each branch passes the value read so far, so a format that repeats an index gets
                // the earlier result as the previous value.
                title = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    GuideLineEntityModel.serializers[0] as KSerializer<Map<String, String>>,
                    title
                )
                seen = seen or 1;
            } else if (decodeElementIndex == 1) {
                description = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    1,
                    GuideLineEntityModel.serializers[1] as KSerializer<Map<String, String>>,
                    description
                )
                seen = seen or 2;
            } else if (decodeElementIndex == 2) {
                media = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    2,
                    MediaEntityModelSerializer,
                    media
                )
                seen = seen or 4;
            } else if (decodeElementIndex == 3) {
                background = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    3,
                    MediaEntityModelSerializer,
                    background
                )
                seen = seen or 8;
            } else {
                // Indices above 3 are not in the descriptor, so decoding stops here.
                throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor);

        // Every element is required
        if ((seen and 15) != 15) {
            // 15 is binary 1111. If background is missing, seen is 7, and 7 and 15 is 7, so this
            // throws for element 3.
            throwMissingFieldException(seen, 15, descriptor);
        }

        // These !! unwraps follow the mask check above, which has shown that all four fields were
        // assigned.
        return GuideLineEntityModel(
            title!!,
            description!!,
            media!!,
            background!!
        )
    }
}
