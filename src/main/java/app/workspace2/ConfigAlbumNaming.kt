/*
 * Holds album-naming settings: a mandatory flag plus title, placeholder and button texts in
 * string-keyed maps, with a DEFAULT that makes naming optional and leaves every map empty.
 */
package app.workspace2

data class ConfigAlbumNamingDomainModel(
    val isMandatory: Boolean,
    val title: Map<String, String>,
    val placeholder: Map<String, String>,
    val button: Map<String, String>,
) {
    companion object {
        val DEFAULT = ConfigAlbumNamingDomainModel(
            isMandatory = false,
            title = emptyMap(),
            placeholder = emptyMap(),
            button = emptyMap(),
        )
    }
}
