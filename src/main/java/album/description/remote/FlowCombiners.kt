package album.description.remote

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
}
