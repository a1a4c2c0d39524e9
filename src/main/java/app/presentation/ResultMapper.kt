/*
 * Maps a one-element tuple holding an optional workspace config to a MappedResult carrying an
 * immutable list of the config's main guidelines. A missing config, main section or guidelines
 * list yields an empty list.
 */
package app.presentation

import app.state.MappedResult
import app.state2.Tuple1
import app.workspace2.WorkspaceConfig
import kotlinx.collections.immutable.toImmutableList

internal class ResultMapper :
    suspend (Tuple1<WorkspaceConfig?>) -> MappedResult {
  override suspend fun invoke(payload: Tuple1<WorkspaceConfig?>): MappedResult {
    val configRaw = payload.first
    val configRaw1 = configRaw?.main?.guidelines ?: emptyList()
    val configRaw3 = configRaw1.toImmutableList()
    return MappedResult(configRaw3)
  }
}
