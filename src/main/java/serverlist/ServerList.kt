package serverlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import N0.runComposable
import settings.SettingsRow

/** The state of the list of servers the app can talk to (app.locale.UiActionLambda kind 8 lists a loaded one). */
sealed interface ServerListState

data class LoadedServerList(val servers: List<String>) : ServerListState

/**
 * The server list's item content (mode 0): the server at the index, marked when it is the
 * selected one; a click hands it to onSelect.
 */
class ServerRow(
    private val mode: Int,
    private val servers: List<String>,
    private val onSelect: (Any?) -> Unit,
    private val selected: String?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val server = servers[index]
                val value = if (server == selected) "selected" else ""
                composer.runComposable { SettingsRow(server, value) { onSelect(server) } }
            }
            else -> TODO("ServerRow mode $mode")
        }
    }
}
