/*
 * Fetches one page of albums from the remote collections service for the current user and maps
 * each API model to a domain model. It then returns the list that collectionEntities.syncAlbums
 * gives back for those albums. Errors from the user lookup or the request are passed through
 * unchanged.
 */
package app.album.sync

import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.album3.RequestOptions
import app.network.NetworkCalls
import app.network.models.AlbumApiModel
import app.mapping.toDomainModel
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
     * With the defaults, page 1 is requested in descending order with an empty name filter and no
     * share code.
     */
    suspend operator fun invoke(
        page: Int = 1,
        order: RequestOptions = RequestOptions.DESC,
        search: String = "",
        shareCode: String? = null
    ): Result2<List<AlbumDomainModel>> {
        return when(val userResult = userProvider()) {
            is ErrorResult -> ErrorResult(userResult.error)
            is SuccessResult -> {
                val user = userResult.value
                // order.name.lowercase() turns RequestOptions.DESC into "desc", a null shareCode
                // is sent as an empty string, and each page holds 50 albums.
                NetworkCalls.requestWithOptionalCallback(
                    collectionStore.remoteDataSource.collectionsService.getAlbums(
                        itemsPerPage = 50,
                        name = search,
                        page = page,
                        reference = shareCode.orEmpty(),
                        createdAt = order.name.lowercase(),
                        userIdentifier = user
                    ),
                    { albums: ArrayList<AlbumApiModel> -> albums.map { it.toDomainModel() } },
                    null,
                    message = "Fetching albums for page:$page"
                ).run {
                    // The cast relies on the value being the list built by the mapping lambda
                    // above. The synced list is returned, not the mapped one.
                    when(this) {
                        is ErrorResult -> ErrorResult(error)
                        is SuccessResult -> {
                            // return synced albums
                            SuccessResult<List<AlbumDomainModel>>(
                                collectionEntities.syncAlbums(value as List<AlbumDomainModel>, user)
                            )
                        }
                    }
                }
            }
        }
    }

}
