/*
 * Holds one home-staging style: a required id, a url and a title map from String to String.
 * HomeStagingStyleConfigSerializer handles both directions. It takes only the title map serializer
 * from the companion array, because the null entries at indices 0 and 1 are plain strings.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = HomeStagingStyleConfigSerializer::class)
data class HomeStagingStyleConfig(val id: String, val url: String, val title: Map<String, String>) {

    override fun toString(): String =
        "MiveRelHomeStatingStyleConfigEntityModel(id=$id, url=$url, title=$title)"

    companion object {
        // Element serializers; null where the element is a plain string
        @JvmField
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, MapSerializer(String.serializer(), String.serializer()))
    }
}
