package entrylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import N0.runComposable
import settings.SettingsRow

/** The state of a list of (key, value) entries (app.locale.UiActionLambda kind 6 lists a loaded one). */
sealed interface EntryListState

data class LoadedEntryList(val entries: List<Pair<String, String>>) : EntryListState

/**
 * The entry list's item content (mode 0): the entry at the index, marked when its key is the
 * selected one; a click hands the key to onSelect.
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
                val entry = (listState as LoadedEntryList).entries[index]
                val title = if (entry.first == selectedKey) "✓ ${entry.first}" else entry.first
                composer.runComposable { SettingsRow(title, entry.second) { onSelect(entry.first) } }
            }
            else -> TODO("EntryRow mode $mode")
        }
    }
}
