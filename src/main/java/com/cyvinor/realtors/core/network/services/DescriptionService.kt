/*
 * Declares a Retrofit endpoint that posts an album description request as JSON to the relative
 * path process and returns the wrapped response.
 */
package com.cyvinor.realtors.core.network.services

import app.network.models.AlbumDescriptionRequestApiModel
import app.network.models.AlbumDescriptionResponseApiModel
import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Keep
interface DescriptionService {
    @Headers("Content-Type:application/json")
    @POST("process")
    suspend fun generateDescription(@Body body: AlbumDescriptionRequestApiModel): Response<AlbumDescriptionResponseApiModel>
}
