/*
 * Holds title and description as string-to-string maps plus two MediaEntityModel values, and keeps
 * a table of element serializers indexed like the constructor parameters.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class GuideLineEntityModel(
    val title: Map<String, String>,
    val description: Map<String, String>,
    val media: MediaEntityModel,
    val background: MediaEntityModel
) {
    /**
     * GuideLineEntityModelSerializer reads slots 0 and 1, the title and description maps; media
     * and background use MediaEntityModelSerializer.
     */
    companion object {
        /**
         * Slots 0 and 1 hold String-to-String map serializers; slots 2 and 3, for media and
         * background, are null.
         */
        val serializers: Array<KSerializer<*>?> = arrayOf(
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            null,
            null
        )
    }
}
