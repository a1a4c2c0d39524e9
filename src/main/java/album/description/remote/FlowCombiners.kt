package album.description.remote

import album.description.AlbumDescriptionDomainModel
import app.album3.AlbumInformationDomainModel
import app.state2.Tuple4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The combine steps of FlowBuilderLambda's view model kinds, each into what its view model maps. */
object FlowCombiners {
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
}
