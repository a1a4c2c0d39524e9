/*
 * Sends an album description request to the description service and turns the outcome into a
 * domain result. The caller's arguments become a request model, with the property description and
 * the image, video and document counts nested in an amenities model. A first `when` maps a
 * successful response to the domain model and passes any error through unchanged. The `run` block
 * then re-wraps success as it is, and logs any error before replacing it with a single generic
 * `ZenraNexError`.
 */
package album.description.remote

import app.network.models.AlbumDescriptionRequestAmenitiesApiModel
import app.network.models.AlbumDescriptionRequestApiModel
import app.network.models.AlbumDescriptionResponseApiModel
import com.cyvinor.realtors.core.network.services.DescriptionService
import datasource.AlbumDescriptionDataSource
import album.description.AlbumDescriptionDomainModel
import java.util.ArrayList
import logging.AppLogger
import media.ingest.errors.ZenraNexError
import app.network.CyvinorErrorApiModel as ErrorApiModel
import network.request
import result.DataResult
import app.state2.ErrorResult
import app.state2.SuccessResult

class AlbumDescriptionRemoteDataSource(
    val descriptionService: DescriptionService
) : AlbumDescriptionDataSource {
    override suspend fun generateAlbumDescription(
        albumId: String,
        descriptionSelectedMediaIds: ArrayList<String>,
        propertyName: String,
        propertyAddress: String,
        propertyDescription: String,
        numberOfImages: Int,
        numberOfVideos: Int,
        numberOfDocuments: Int
    ): DataResult {
        // `request` runs the service call under the given label, and its result is matched below
        // as either `SuccessResult` or `ErrorResult`.
        return when (val response =
            request("Generating album description for id:$albumId") {
                descriptionService.generateDescription(
                    AlbumDescriptionRequestApiModel(
                        albumId,
                        descriptionSelectedMediaIds,
                        propertyName,
                        propertyAddress,
                        AlbumDescriptionRequestAmenitiesApiModel(
                            propertyDescription,
                            numberOfImages,
                            numberOfVideos,
                            numberOfDocuments
                        )
                    )
                )
            }) {
            is SuccessResult -> {
                // The cast assumes that the success payload is the response model; any other type
                // would throw `ClassCastException` here.
                val result = response.data as AlbumDescriptionResponseApiModel
                // Null fields fall back to "" and to an empty map, and each `transportInfo` list
                // is joined, so `["Bus", "Metro"]` becomes "Bus, Metro".
                SuccessResult(
                    AlbumDescriptionDomainModel(
                        result.albumId ?: "",
                        result.description ?: "",
                        result.transportInfo?.mapValues { it.value.joinToString(", ") } ?: emptyMap()
                    )
                )
            }
            is ErrorResult -> {
                // The raw error is kept here so that the second stage can log it.
                ErrorResult(response.error)
            }
        }.run {
            return when (this) {
                is SuccessResult -> {
                    SuccessResult(this.data)
                }
                is ErrorResult -> {
                    // The cast throws if the error is not the API error model.
                    val errorApiModel = error as ErrorApiModel
                    AppLogger.instance.log("AlbumDescriptionRemoteDataSource - Error while generating album description for id:$albumId $errorApiModel")
                    // The caller always gets kind 5, whose message is "Generic error", and none of
                    // the API error's details.
                    ErrorResult(
                        ZenraNexError(5, false, false)
                    )
                }
            }
        }
    }
}
