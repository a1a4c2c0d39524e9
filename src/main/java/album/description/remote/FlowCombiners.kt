package album.description.remote

import app.album3.AlbumDomainModel
import app.model3.MediaToIngestDomainModel
import app.option.OptionDomainModel
import app.state2.Tuple10
import app.workspace2.WorkspaceConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import media3.MediaDomainModel

/**
 * The view models' state combines (FlowBuilderLambda): each one the latest value of every flow,
 * in flow order, as the tuple the view model's state builder reads.
 */
object FlowCombiners {

    /**
     * FlowBuilderLambda kind 4: the gallery's album, workspace config, medias, medias to ingest,
     * options and its five flags, as AlbumStateBuilder.build reads them.
     */
    @Suppress("UNCHECKED_CAST")
    fun combineAlbumState(
        album: Flow<AlbumDomainModel>,
        workspace: Flow<WorkspaceConfig?>,
        medias: Flow<List<MediaDomainModel>>,
        mediasToIngest: Flow<*>,
        options: Flow<List<OptionDomainModel>>,
        isLoading: Flow<Boolean>,
        showEditOptionsBottomSheet: Flow<Boolean>,
        isPhotoCountEventSent: Flow<Boolean>,
        isAlbumRenamed: Flow<Boolean>,
        showAlbumRenameModal: Flow<Boolean>,
    ): Flow<Tuple10<AlbumDomainModel, WorkspaceConfig?, List<MediaDomainModel>,
            List<MediaToIngestDomainModel>, List<OptionDomainModel>,
            Boolean, Boolean, Boolean, Boolean, Boolean>> =
        combine(
            album, workspace, medias, mediasToIngest, options,
            isLoading, showEditOptionsBottomSheet, isPhotoCountEventSent, isAlbumRenamed, showAlbumRenameModal,
        ) { values ->
            Tuple10(
                values[0] as AlbumDomainModel,
                values[1] as WorkspaceConfig?,
                values[2] as List<MediaDomainModel>,
                values[3] as List<MediaToIngestDomainModel>,
                values[4] as List<OptionDomainModel>,
                values[5] as Boolean,
                values[6] as Boolean,
                values[7] as Boolean,
                values[8] as Boolean,
                values[9] as Boolean,
            )
        }
}
