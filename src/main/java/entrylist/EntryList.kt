package entrylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import N0.runComposable
import domain.locale.CountryDomainModel
import settings.SettingsRow

/**
 * The country picker's list state (app.countries.SettingsSection draws it through
 * app.locale.UiActionLambda kind 6) under the names that kind gives it.
 */
typealias EntryListState = app.countries.FloorReplacementViewState

typealias LoadedEntryList = app.countries.Success

/** The countries of a loaded list, one item each. */
val LoadedEntryList.entries: List<CountryDomainModel> get() = countries

/**
 * The country list's item content (mode 0): the country at the index (flag, name, code), marked
 * when its code is the selected one; a click hands the country to onSelect.
 */
class EntryRow(
    private val listState: EntryListState,
    private val onSelect: (Any?) -> Unit,
    private val selectedKey: String?,
    private val mode: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val country = (listState as LoadedEntryList).entries[index]
                val title = "${country.emojiFlag} ${country.countryName}"
                composer.runComposable {
                    SettingsRow(if (country.countryCode == selectedKey) "✓ $title" else title, country.countryCode) { onSelect(country) }
                }
            }
            else -> TODO("EntryRow mode $mode")
        }
    }
}
