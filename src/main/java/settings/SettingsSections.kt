package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import N0.runComposable
import preferences.PreferencesState

/**
 * The developer settings list's fixed items (app.locale.UiActionLambda kind 5 puts them first):
 * the title and the line under it.
 */
object SettingsSingletons {
    @JvmField val headerItem: Any = V0.f_2(-1207310331, SettingsTextItem("Settings", 0), false)
    @JvmField val introItem: Any = V0.f_2(1840295562, SettingsTextItem("Developer settings", 1), false)
}

/** A text item of the settings list: the title (mode 0) or the intro line (mode 1). */
class SettingsTextItem(private val text: String, private val mode: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composer.runComposable {
            Text(
                text,
                Modifier.padding(horizontal = 16.dp, vertical = if (mode == 0) 16.dp else 8.dp),
            )
        }
    }
}

/**
 * The settings list's form section: copies the log keys into diagnostics (what the screen shows
 * as copied) and hands them to onEvent.
 */
class SettingsFormSection(
    private val state: PreferencesState,
    private val onEvent: (Any?) -> Unit,
    private val diagnostics: MutableState<Any?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composer.runComposable {
            TextButton(
                onClick = {
                    diagnostics.value = state.logKeys
                    onEvent(state.logKeys)
                },
                modifier = Modifier.padding(horizontal = 16.dp),
            ) { Text("Copy keys for logs") }
        }
    }
}

/** The settings list's row at index in the state's rows; a click hands the index to onEvent. */
class SettingsSection(
    private val index: Int,
    private val state: PreferencesState,
    private val onEvent: (Any?) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val row = state.rows[index]
        composer.runComposable { SettingsRow(row.first, row.second) { onEvent(index) } }
    }
}

@Composable
internal fun SettingsRow(title: String, value: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title)
        Text(value)
    }
}
