/*
 * Bundles country and locale lists; companion DEFAULT is simply the empty List<Nothing>
 * EMPTY_LIST.
 */
package domain.locale

data class LocalesAndCountriesDomainModel(
    val countries: List<CountryDomainModel>,
    val locales: List<LocaleDomainModel>,
) {
    companion object {
        val EMPTY_LIST = emptyList<Nothing>()

        val DEFAULT = EMPTY_LIST
    }
}
