package app.presentation

import app.input.UiHelpers
import app.state.MappedResult
import app.state2.Tuple1
import app.workspace2.WorkspaceConfig

internal class ResultMapper :
    suspend (Tuple1<WorkspaceConfig?>) -> MappedResult {
  override suspend fun invoke(payload: Tuple1<WorkspaceConfig?>): MappedResult {
    val configRaw = payload.v1
    // A null config, main or guidelines falls back to an empty list before conversion.
    val configRaw1 = configRaw?.main?.guidelines ?: emptyList()
    val configRaw3 = UiHelpers.toDataSource(configRaw1)
    return MappedResult(configRaw3)
  }
}
