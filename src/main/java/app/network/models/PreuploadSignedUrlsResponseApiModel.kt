/*
 * Wraps an optional map from string keys to PreuploadSignedUrlsResponseDataApiModel entries and
 * uses the plugin-generated serializer for the wrapper itself.
 */
package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class PreuploadSignedUrlsResponseApiModel(
    val signedUrls: Map<String, PreuploadSignedUrlsResponseDataApiModel>? =
        null,
) {
    /**
     * The single map serializer takes PreuploadSignedUrlsResponseDataApiModel.serializer() for its
     * values, so each entry goes through whatever serializer that class declares.
     */
    companion object {
        /** The element serializers the hand-written serializer reads (the plugin's childSerializers). */
        internal val typeSerializers: Array<KSerializer<Map<String, PreuploadSignedUrlsResponseDataApiModel>>> =
            arrayOf(MapSerializer(String.serializer(), PreuploadSignedUrlsResponseDataApiModel.serializer()))
    }
}
