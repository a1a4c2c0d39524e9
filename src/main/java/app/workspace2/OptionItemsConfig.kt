/*
 * Holds one option item: id, name, label text keyed by string, media and an integer nextOptionId.
 */
package app.workspace2

import components.CommuteDetailsDefaults

data class OptionItemsConfig(
    val id: Int,
    val name: String,
    val label: Map<String, String?>,
    val media: ConfigMediaDomainModel,
    val nextOptionId: Int
) {
    override fun toString(): String =
        "OptionConfigItemsDomainModel(id=$id, name=$name, label=$label, media=$media, nextOptionId=$nextOptionId)"

    companion object {
        /**
         * Placeholder with both ids 0, an empty name and empty media.
         */
        val DEFAULT = OptionItemsConfig(0, "", CommuteDetailsDefaults, ConfigMediaDomainModel.EMPTY, 0)
    }
}
