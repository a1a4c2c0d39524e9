/*
 * Holds one sky-replacement entry with a numeric id, a url and a category string, all required.
 * SkyReplacementConfigSerializer encodes and decodes it.
 */
package app.config.workspace

import kotlinx.serialization.Serializable

@Serializable(with = SkyReplacementConfigSerializer::class)
data class SkyReplacementConfig(val id: Int, val url: String, val category: String) {

    override fun toString(): String =
        "MiveRelSkyReplacementConfigEntityModel(id=$id, url=$url, category=$category)"
}
