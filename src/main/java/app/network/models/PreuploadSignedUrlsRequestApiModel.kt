/*
 * Carries a request for signed upload URLs: a list of media entries plus one context object, both
 * required.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class PreuploadSignedUrlsRequestApiModel(
    val medias: List<PreuploadSignedUrlsRequestMediaApiModel>,
    val context: PreuploadSignedUrlsRequestContextApiModel
) {

    // Used by the serializer; seen1 has one bit per decoded element and both are required.
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    internal constructor(
        seen1: Int,
        medias: List<*>?,
        context: PreuploadSignedUrlsRequestContextApiModel?,
    ) : this(
        medias = kotlin.run {
            // Both bits must be set. For example, seen1 = 1 (only medias read) gives 1 != 3 and
            // raises the missing-field error before any cast runs.
            if (0x3 != (seen1 and 0x3)) {
                throwMissingFieldException(seen1, 0x3, PreuploadSignedUrlsRequestApiModelSerializer.descriptor)
            }
            // This cast is unchecked, so element types are not verified here. It relies on the
            // list having been decoded with the media serializer.
            medias as List<PreuploadSignedUrlsRequestMediaApiModel>
        },
        context = context!!,
    )

    companion object {
        // The element serializers of medias and context, in element order.
        internal val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(PreuploadSignedUrlsRequestMediaApiModelSerializer),
            PreuploadSignedUrlsRequestContextSerializer,
        )
    }
}
