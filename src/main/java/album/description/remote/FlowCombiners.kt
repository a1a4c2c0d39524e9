package album.description.remote

import album.description.AlbumDescriptionDomainModel
import app.album3.AlbumDomainModel
import app.album3.AlbumInformationDomainModel
import app.model3.MediaToIngestDomainModel
import app.option.OptionDomainModel
import app.state2.Tuple10
import app.state2.Tuple11
import app.state2.Tuple4
import app.state2.Tuple5
import app.workspace2.WorkspaceConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import media3.MediaDomainModel

/** The combines the view models' state flows are built with (FlowBuilderLambda). */
object FlowCombiners {

    /**
     * The media edition result screen (FlowBuilderLambda kind 7): the media, the media CDN URL, the
     * finished edit, the loading flag and the licence, as the Tuple5 BuildMediaItemLambda reads.
     */
    fun combineHomeState(
        media: Flow<*>,
        baseUrl: Flow<*>,
        result: Flow<*>,
        isLoading: Flow<*>,
        licence: Flow<*>,
    ): Flow<Tuple5> = combine(media, baseUrl, result, isLoading, licence) { m, url, r, loading, l ->
        Tuple5(m, url, r, loading, l)
    }

    /**
     * Kind 5 (EditorViewModel): the album id, its stored information, the generated description
     * draft (null when none) and the loading flag, as the Tuple4 app.ui.MapEventLambda maps.
     */
    fun combineEditorState(
        albumId: Flow<Int>,
        information: Flow<*>,
        draft: Flow<AlbumDescriptionDomainModel?>,
        loading: Flow<*>,
    ): Flow<Tuple4<Int, AlbumInformationDomainModel, AlbumDescriptionDomainModel?, Boolean>> =
        combine(albumId, information, draft, loading) { id, info, description, isLoading ->
            Tuple4(id, info as AlbumInformationDomainModel, description, isLoading as Boolean)
        }
    /**
     * The camera screen (FlowBuilderLambda kind 2): the eleven flows as the Tuple11 that
     * SwitchingFlowCollector kind 1 reads (album, workspace config, HDR preference, HDR override,
     * album medias, processing, HDR steps, HDR tutorial, angles, guidance, shots).
     */
    fun combineCameraState(
        album: Flow<*>, config: Flow<*>, hdrPreference: Flow<*>, hdrOverride: Flow<*>, medias: Flow<*>,
        processing: Flow<*>, hdrSteps: Flow<*>, hdrTutorial: Flow<*>, angles: Flow<*>, guidance: Flow<*>,
        shots: Flow<*>,
    ): Flow<Any?> = combine(
        album, config, hdrPreference, hdrOverride, medias,
        processing, hdrSteps, hdrTutorial, angles, guidance, shots,
    ) { v -> Tuple11(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10]) }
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
