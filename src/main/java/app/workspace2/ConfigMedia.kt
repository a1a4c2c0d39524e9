/*
 * Pairs a media type with its URL; EMPTY sets both to blank strings.
 */
package app.workspace2

data class ConfigMediaDomainModel(
    val type: String,
    val url: String,
) {
    companion object {
        val EMPTY = ConfigMediaDomainModel(
            type = "",
            url = "",
        )
    }
}
