/*
 * Each method builds one WorkspaceApi call and hands it to
 * NetworkCalls.requestWithOptionalCallback, together with a mapper from the API model to a domain
 * model, an optional ModuleDefinitions error mapping and a log message, and returns the resulting
 * Result2. The only state is the injected service. The album information calls pass through the
 * two private converters at the end: domain to API on the way out, API to domain on the way back.
 */
package album3

import app.album.errors.AlbumNotFoundError
import app.album3.AlbumDomainModel
import app.di.definitions.ModuleDefinitions
import app.album3.AlbumInformationDomainModel
import app.album3.AlbumSource
import app.album3.Coordinate
import app.album3.IngestionStatus
import app.network.NetworkCalls
import app.network.api.WorkspaceApi
import app.network.models.AlbumApiModel
import app.network.models.AlbumInformationApiModel
import app.network.models.AlbumInformationCoordinatesApiModel
import app.network.models.AlbumRequestApiModel
import app.network.models.PatchAlbumApiModel
import app.mapping.toDomainModel
import app.state2.ErrorResult
import app.state2.Result2
import datasource.AlbumRemoteSource
import java.util.Date

/**
 * The album endpoints of WorkspaceApi, answers mapped to domain models. Error codes map through
 * ModuleDefinitions: its last kind for album creation (400/423/409/410, 423: no property credit
 * left), kind 28 for a missing album (404).
 */
class AlbumRemoteDataSource(override val collectionsService: WorkspaceApi) : AlbumRemoteSource {

    /**
     * Only the name and reference of the domain model reach the request body.
     */
    override suspend fun postAlbum(albumDomainModel: AlbumDomainModel): Result2<Any?> =
        NetworkCalls.requestWithOptionalCallback(
            collectionsService.createAlbum(AlbumRequestApiModel(albumDomainModel.name, albumDomainModel.reference)),
            { album: AlbumApiModel -> album.toDomainModel() },
            ModuleDefinitions(29),
            message = "Posting album reference:${albumDomainModel.reference}",
        )

    override suspend fun fetchAlbum(remoteId: String): Result2<Any?> =
        NetworkCalls.requestWithOptionalCallback(
            collectionsService.getAlbum(remoteId),
            { album: AlbumApiModel -> album.toDomainModel() },
            ModuleDefinitions(28),
            message = "Fetching album id:$remoteId",
        )

    /**
     * No error mapping is passed here; an empty list still counts as a successful call, and its
     * mapper returns an ErrorResult of AlbumNotFoundError, so callers must check the mapped value
     * and not only the call.
     */
    override suspend fun findAlbum(nameOrShareCode: String): Result2<Any?> =
        NetworkCalls.requestWithOptionalCallback(
            collectionsService.getAlbums(1, "", 1, nameOrShareCode, "desc", ""),
            { albums: ArrayList<AlbumApiModel> ->
                albums.firstOrNull()?.toDomainModel() ?: ErrorResult<Any?>(AlbumNotFoundError())
            },
            message = "Finding album $nameOrShareCode",
        )

    /**
     * The requested id goes into the mapper as the fallback for an answer without its own albumId.
     */
    override suspend fun fetchAlbumInformation(remoteAlbumId: String): Result2<Any?> =
        NetworkCalls.requestWithOptionalCallback(
            collectionsService.getAlbumPropertyDetails(remoteAlbumId),
            { info: AlbumInformationApiModel -> info.toDomainModel(remoteAlbumId) },
            message = "Fetching album information id:$remoteAlbumId",
        )

    override suspend fun updateAlbumInformation(albumInformationDomainModel: AlbumInformationDomainModel): Result2<Any?> {
        // Read once and used for the path, the mapper fallback and the log message, so all three
        // match.
        val remoteAlbumId = albumInformationDomainModel.albumRemoteId
        return NetworkCalls.requestWithOptionalCallback(
            collectionsService.updateAlbumPropertyDetails(remoteAlbumId, albumInformationDomainModel.toApiModel()),
            { info: AlbumInformationApiModel -> info.toDomainModel(remoteAlbumId) },
            message = "Updating album information id:$remoteAlbumId",
        )
    }

    /**
     * Sends a model with only description set, the other fields taking AlbumInformationApiModel's
     * defaults; the two trailing pairs pass the album id and the caller's data map along with the
     * call, and the null slot is the error mapping, here none.
     */
    override suspend fun updateAlbumDescription(remoteAlbumId: String, description: String, data: Map<String, Any?>): Result2<Any?> =
        NetworkCalls.requestWithOptionalCallback(
            collectionsService.updateAlbumPropertyDetails(remoteAlbumId, AlbumInformationApiModel(description = description)),
            { info: AlbumInformationApiModel -> info.toDomainModel(remoteAlbumId) },
            null,
            "Updating album description id:$remoteAlbumId",
            "albumId" to remoteAlbumId,
            "descriptionData" to data,
        )

    override suspend fun updateAlbum(albumDomainModel: AlbumDomainModel): Result2<Any?> {
        // Without a remote id the method returns AlbumNotFoundError and makes no request.
        val remoteId = albumDomainModel.remoteId ?: return ErrorResult(AlbumNotFoundError())
        // The patch carries only the name.
        return NetworkCalls.requestWithOptionalCallback(
            collectionsService.updateAlbum(remoteId, PatchAlbumApiModel(albumDomainModel.name)),
            { album: AlbumApiModel -> album.toDomainModel() },
            ModuleDefinitions(28),
            message = "Updating album id:$remoteId",
        )
    }

    /**
     * Missing fields get defaults: an albumId in the answer wins over the argument, coordinates of
     * lat null and long 2.0 become Coordinate(0.0, 2.0), absent coordinates become
     * Coordinate.DEFAULT, and a missing property type becomes "house"; extraData is always the
     * empty constant.
     */
    private fun AlbumInformationApiModel.toDomainModel(remoteAlbumId: String) = AlbumInformationDomainModel(
        albumRemoteId = albumId ?: remoteAlbumId,
        mandateNumber = mandateNumber.orEmpty(),
        address = address.orEmpty(),
        coordinates = coordinates?.let { Coordinate(it.lat ?: 0.0, it.long ?: 0.0) } ?: Coordinate.DEFAULT,
        surfaceArea = squareMeters ?: 0f,
        propertyType = propertyType ?: "house",
        roomCount = roomCount ?: 0,
        bedroomCount = bedroomCount ?: 0,
        description = description.orEmpty(),
        selectedTags = selectedTags ?: AlbumInformationDomainModel.EMPTY_TAGS,
        extraData = AlbumInformationDomainModel.EMPTY_EXTRA,
    )

    /**
     * The reverse mapping sends every field except extraData, with coordinates.lng going into the
     * API model's second coordinate.
     */
    private fun AlbumInformationDomainModel.toApiModel() = AlbumInformationApiModel(
        albumId = albumRemoteId,
        mandateNumber = mandateNumber,
        roomCount = roomCount,
        coordinates = AlbumInformationCoordinatesApiModel(coordinates.lat, coordinates.lng),
        address = address,
        propertyType = propertyType,
        squareMeters = surfaceArea,
        description = description,
        bedroomCount = bedroomCount,
        selectedTags = selectedTags,
    )
}
