/*
 * Pairs a locale key with its display label; FRENCH is the only preset.
 */
package domain.locale

data class LocaleDomainModel(
    val key: String,
    val label: String,
) {
    companion object {
        val FRENCH = LocaleDomainModel(
            key = "fr_FR",
            label = "Français",
        )
    }
}
