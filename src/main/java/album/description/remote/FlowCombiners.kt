package album.description.remote

import album.description.AlbumDescriptionDomainModel
import app.album3.AlbumInformationDomainModel
import app.state2.Tuple11
import app.state2.Tuple4
import app.state2.Tuple5
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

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
     * SwitchingFlowCollector kind 1 reads (user, workspace config, HDR preference, HDR override,
     * album medias, processing, HDR steps, HDR tutorial, angles, guidance, shots).
     */
    fun combineCameraState(
        user: Flow<*>, config: Flow<*>, hdrPreference: Flow<*>, hdrOverride: Flow<*>, medias: Flow<*>,
        processing: Flow<*>, hdrSteps: Flow<*>, hdrTutorial: Flow<*>, angles: Flow<*>, guidance: Flow<*>,
        shots: Flow<*>,
    ): Flow<Any?> = combine(
        user, config, hdrPreference, hdrOverride, medias,
        processing, hdrSteps, hdrTutorial, angles, guidance, shots,
    ) { v -> Tuple11(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10]) }
}
