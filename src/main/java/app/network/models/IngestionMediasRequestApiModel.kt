/*
 * Request body for a batch of media ingestions. It is encoded by its own custom serializer, not
 * the plugin-generated one.
 */
package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = IngestionMediasRequestApiModelSerializer::class)
data class IngestionMediasRequestApiModel(
    val mediaIngestions: List<IngestionDataWithLocationApiModel>,
    val batchUuid: String,
    val batchCreatedAt: String,
) {

    companion object {

        /**
         * Indexed by element position. Only index 0 needs a list serializer, so the string slots
         * stay null and the serializer supplies String.serializer() itself.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(
            IngestionDataWithLocationSerializer,
        ), null, null)
    }
}
