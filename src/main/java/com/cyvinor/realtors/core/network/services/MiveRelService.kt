/*
 * Declares Retrofit endpoints for five image edit services and one status lookup. Each edit call
 * posts its own JSON request body to a path under services and gets back the same response model.
 * The status call reads a process record by id with GET. Every method returns Retrofit's Response
 * wrapper, which does not throw on HTTP error codes, so callers must check success and read the
 * body themselves.
 */
package com.cyvinor.realtors.core.network.services

import app.network.models.MiveRelProcessStatusApiModel
import app.network.models.MiveRelRequestFloorReplacementBodyApiModel
import app.network.models.MiveRelRequestHomeStagingBodyApiModel
import app.network.models.MiveRelRequestMagicEraserBodyApiModel
import app.network.models.MiveRelRequestSkyReplacementBodyApiModel
import app.network.models.MiveRelRequestWallPaintingBodyApiModel
import app.network.models.MiveRelResponseBodyApiModel
import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keep stops code shrinking from removing or renaming the interface, because Retrofit builds its
 * implementation by reflection at runtime.
 */
@Keep
interface MiveRelService {
    @Headers("Content-Type:application/json")
    @POST("services/sky-replacement")
    suspend fun generateSkyReplacementMedia(@Body body: MiveRelRequestSkyReplacementBodyApiModel): Response<MiveRelResponseBodyApiModel>

    @Headers("Content-Type:application/json")
    @POST("services/floor-replacement")
    suspend fun generateFloorReplacementMedia(@Body body: MiveRelRequestFloorReplacementBodyApiModel): Response<MiveRelResponseBodyApiModel>

    @Headers("Content-Type:application/json")
    @POST("services/home-staging")
    suspend fun generateHomeStagingMedia(@Body body: MiveRelRequestHomeStagingBodyApiModel): Response<MiveRelResponseBodyApiModel>

    @Headers("Content-Type:application/json")
    @POST("services/wall-painting")
    suspend fun generateWallPaintingMedia(@Body body: MiveRelRequestWallPaintingBodyApiModel): Response<MiveRelResponseBodyApiModel>

    @Headers("Content-Type:application/json")
    @POST("services/magic-eraser")
    suspend fun generateMagicEraserMedia(@Body body: MiveRelRequestMagicEraserBodyApiModel): Response<MiveRelResponseBodyApiModel>

    /**
     * The id fills the {id} path segment. Retrofit URL-encodes it by default, so an id that
     * contains slashes or reserved characters stays within that one segment.
     */
    @GET("process/{id}")
    @Headers("Content-Type:application/json")
    suspend fun getMediaGenerationProcessStatus(@Path(value = "id") id: String): Response<MiveRelProcessStatusApiModel>
}
