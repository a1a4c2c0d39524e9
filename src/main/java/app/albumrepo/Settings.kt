package app.albumrepo

import app.workspace2.WorkspaceConfig
import kotlinx.coroutines.flow.Flow

/**
 * The workspace configuration as the gallery reads it (its edit options, option items and theme):
 * the second flow FlowBuilderLambda kind 4 combines for AlbumViewModel. No implementation in the
 * tree yet: the stored config (app.config.sync.ConfigRepository.observeWorkspaceConfig) has no
 * mapping to the domain WorkspaceConfig.
 */
interface Settings {
    /** The current workspace config, re-emitted on change; null while none is stored. */
    fun observeWorkspaceConfig(): Flow<WorkspaceConfig?>
}
