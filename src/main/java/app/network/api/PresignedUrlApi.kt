/*
 * Declares one Retrofit call that posts a JSON pre-upload request and returns the server's
 * presigned URL response model.
 */
package app.network.api

import app.network.models.PreuploadSignedUrlsRequestApiModel
import app.network.models.PreuploadSignedUrlsResponseApiModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PresignedUrlApi {

    @Headers("Content-Type:application/json")
    @POST("presigned-urls")
    fun getPresignedUrls(
        @Body payload: PreuploadSignedUrlsRequestApiModel,
    ): Call<PreuploadSignedUrlsResponseApiModel>
}
