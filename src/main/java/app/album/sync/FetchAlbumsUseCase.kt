package app.album.sync

import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.album3.RequestOptions
import app.network.NetworkCalls
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.UserProvider

class FetchAlbumsUseCase(
    private val collectionStore: AlbumRepository,
    private val userProvider: UserProvider,
    private val collectionEntities: MediaEntityMapper
) {

    /**
     * Requests one page of 50 albums. The defaults are page 1, descending order, an empty search
     * and no share code, and each is passed through as given.
     */
    suspend operator fun invoke(
        page: Int = 1,
        order: RequestOptions = RequestOptions.DESC,
        search: String = "",
        shareCode: String? = null
    ): Result2<List<AlbumDomainModel>> {
        return when(val userResult = userProvider()) {
            is ErrorResult -> userResult
            is SuccessResult -> {
                val user = userResult.value
                // The order is sent as the lowercased enum name, so DESC becomes "desc". No error
                // callback is passed here.
                NetworkCalls.requestWithOptionalCallback(
                    collectionStore.remoteDataSource.collectionsService.fetchCollections(
                        limit = 50,
                        search = search,
                        currentPage = page,
                        shareCode = shareCode,
                        order = order.name.lowercase(),
                        user = user
                    ),
                    { it },
                    null,
                    requestCaller = "Fetching albums for page:$page"
                ).run {
                    when(this) {
                        is ErrorResult -> ErrorResult(error)
                        is SuccessResult -> {
                            // return synced albums
                            SuccessResult<List<AlbumDomainModel>>(
                                collectionEntities.syncAlbums(value, user)
                            )
                        }
                    }
                }
            }
        }
    }

}
