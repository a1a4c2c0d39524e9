package app.album.sync2

import app.album.sync.FlowBuilderLambda
import app.album3.AlbumDomainModel
import app.model3.MediaToIngestDomainModel
import app.option.OptionDomainModel
import app.state2.Tuple10
import app.workspace2.WorkspaceConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import media3.MediaDomainModel

/**
 * The gallery's state parts (AlbumViewModel.summary, read by AlbumStateBuilder.build): for each
 * selected album, FlowBuilderLambda kind 4 combines it with the workspace config, the album's
 * medias, its medias to ingest, the options and the view model's five flags. A newer album
 * replaces the previous combination; while no album is selected (null) nothing is emitted.
 * The four flag flows are the view model's own, which kind 4 reads from it in this order (the
 * fifth, [AlbumViewModel.flag], is read there once per album).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun AlbumViewModel.combineAlbumState(
    selectedAlbum: Flow<AlbumDomainModel?>,
    uploading: Flow<Boolean>,
    syncing: Flow<Boolean>,
    pending: Flow<Boolean>,
    editing: Flow<Boolean>,
): Flow<Tuple10<AlbumDomainModel, WorkspaceConfig?, List<MediaDomainModel>,
        List<MediaToIngestDomainModel>, List<OptionDomainModel>,
        Boolean, Boolean, Boolean, Boolean, Boolean>> =
    selectedAlbum.filterNotNull().transformLatest(FlowBuilderLambda(4, this)) as Flow<Tuple10<AlbumDomainModel,
        WorkspaceConfig?, List<MediaDomainModel>, List<MediaToIngestDomainModel>, List<OptionDomainModel>,
        Boolean, Boolean, Boolean, Boolean, Boolean>>
