/*
 * Declares the Retrofit calls for a workspace's customization, credits, albums, media, billing,
 * users, referrals and media ingestion. Each method only builds a Call; nothing is sent until the
 * caller executes or enqueues it, and the result is whatever the configured converter makes of the
 * response body. Paths have no leading slash, so Retrofit appends them to the base URL's path.
 * Each {name} placeholder is filled, URL-encoded, from the matching @Path argument.
 */
package app.network.api

import app.network.models.AlbumApiModel
import app.network.models.AlbumInformationApiModel
import app.network.models.AlbumRequestApiModel
import app.network.models.BillingBuyProductBodyApiModel
import app.network.models.CreditsApiModel
import app.network.models.IngestionMediaResponseApiModel
import app.network.models.IngestionMediasRequestApiModel
import app.network.models.LicenceApiModel
import app.network.models.MediaApiModel
import app.network.models.MediaSharingRequestApiModel
import app.network.models.PatchAlbumApiModel
import app.network.models.ProductApiModel
import app.network.models.ReferralDataApiModel
import app.network.models.ReferralInviteUsersRequestApiModel
import app.network.models.UpdateUserApiModel
import app.network.models.UploadResponse
import app.network.models.UserApiModel
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import sdk.config.WorkspaceConfigApiModel

interface WorkspaceApi {

    /**
     * This path carries the customer/ prefix, while the credits call below sits directly under
     * workspace/.
     */
    @GET("customer/workspace/{workspaceUuid}/app-customization")
    @Headers("Content-Type:application/json")
    fun getWorkspaceAppCustomization(@Path("workspaceUuid") id: String): Call<WorkspaceConfigApiModel>

    @GET("workspace/{workspaceUuid}/credits")
    @Headers("Content-Type:application/json")
    fun getWorkspaceCredits(@Path("workspaceUuid") id: String): Call<CreditsApiModel>

    @GET("customer/workspace/{id}")
    @Headers("Content-Type:application/json")
    fun getWorkspace(@Path("id") id: String): Call<UploadResponse>

    /**
     * The GET and the POST below share this path; the POST sends the full details model and gets
     * the stored details back.
     */
    @GET("customer/album/{id}/property-details")
    @Headers("Content-Type:application/json")
    fun getAlbumPropertyDetails(@Path("id") albumUuid: String): Call<AlbumInformationApiModel>

    @Headers("Content-Type:application/json")
    @POST("customer/album/{id}/property-details")
    fun updateAlbumPropertyDetails(
        @Path("id") albumUuid: String,
        @Body albumInformationApiModel: AlbumInformationApiModel,
    ): Call<AlbumInformationApiModel>

    /**
     * Returns lists of tags keyed by a string, with no album id in the request.
     */
    @GET("customer/album/property-details/common-tags")
    @Headers("Content-Type:application/json")
    fun getCommonTags(): Call<Map<String, List<String>>>

    /**
     * Deletes an album by its uuid; with a Unit result, only the HTTP status is left to check.
     */
    @DELETE("customer/albums/{uuid}")
    fun deleteAlbum(@Path("uuid") uuid: String): Call<Unit>

    @Headers("Content-Type:application/json")
    @POST("customer/album")
    fun createAlbum(@Body albumRequestApiModel: AlbumRequestApiModel): Call<AlbumApiModel>

    /**
     * The header marks the body as a JSON merge patch, so the server applies only the members
     * present in it, unlike the full POST used for property details.
     */
    @Headers("Content-Type:application/merge-patch+json")
    @PATCH("customer/albums/{uuid}")
    fun updateAlbum(
        @Path("uuid") uuid: String,
        @Body patchAlbumApiModel: PatchAlbumApiModel,
    ): Call<AlbumApiModel>

    /**
     * All six query values are non-null, so each is always sent; an empty filter still goes out,
     * for example as name= with no value.
     */
    @GET("customer/albums")
    @Headers("Content-Type:application/json")
    fun getAlbums(
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("name") name: String,
        @Query("page") page: Int,
        @Query("reference") reference: String,
        @Query("createdAt") createdAt: String,
        @Query("userIdentifier") userIdentifier: String,
    ): Call<ArrayList<AlbumApiModel>>

    @GET("customer/albums/{uuid}")
    @Headers("Content-Type:application/json")
    fun getAlbum(@Path("uuid") uuid: String): Call<AlbumApiModel>

    /**
     * The album uuid and workflow type are sent as query values, not as path segments, alongside
     * the paging pair.
     */
    @GET("customer/media")
    @Headers("Content-Type:application/json")
    fun getMediaList(
        @Query("albumUuid") albumUuid: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("workflowType") workflowType: String,
    ): Call<List<MediaApiModel>>

    @Multipart
    @POST("customer/media/{uuid}/version")
    fun uploadMediaVersion(
        @Path("uuid") uuid: String,
        @Part filePart: MultipartBody.Part,
        @Part thumbnailPart: MultipartBody.Part,
    ): Call<Unit>

    /**
     * Takes the same two parts as uploadMediaVersion, but the uuid follows from-version/ in the
     * path.
     */
    @Multipart
    @POST("customer/media/from-version/{uuid}")
    fun uploadMediaVersionFromVersion(
        @Path("uuid") uuid: String,
        @Part filePart: MultipartBody.Part,
        @Part thumbnailPart: MultipartBody.Part,
    ): Call<Unit>

    /**
     * Archiving reuses the sharing request model as its body; like ingestion, this path has no
     * customer/ prefix.
     */
    @Headers("Content-Type:application/json")
    @POST("media/archive")
    fun archiveMedia(
        @Body mediaSharingRequestApiModel: MediaSharingRequestApiModel,
    ): Call<Unit>

    /**
     * Uses DELETE on a soft-delete sub-path of the media uuid and expects no body back.
     */
    @Headers("Content-Type:application/json")
    @DELETE("customer/media/{uuid}/soft-delete")
    fun softDeleteMedia(@Path("uuid") uuid: String): Call<Unit>

    /**
     * Neither this call nor the other billing calls take a workspace or user id; the path alone
     * selects the data.
     */
    @GET("billing/products")
    @Headers("Content-Type:application/json")
    fun getBillingProducts(): Call<List<ProductApiModel>>

    /**
     * The response body must convert to a single string, which the method name treats as the
     * portal URL.
     */
    @GET("billing/customer-portal")
    @Headers("Content-Type:application/json")
    fun getCustomerPortalUrl(): Call<String>

    /**
     * Sends a purchase body to the Google billing callback path; the result carries no body.
     */
    @Headers("Content-Type:application/json")
    @POST("billing/google/mobile-callback")
    fun submitGoogleBillingCallback(@Body googleBillingCallbackApiModel: BillingBuyProductBodyApiModel): Call<Unit>

    @GET("billing/licence")
    @Headers("Content-Type:application/json")
    fun getLicence(): Call<LicenceApiModel>

    @GET("customer/user/{id}")
    @Headers("Content-Type:application/json")
    fun getUser(@Path("id") id: String): Call<UserApiModel>

    /**
     * Also sent as a merge patch, so only the members present in the update model are applied to
     * the user.
     */
    @Headers("Content-Type:application/merge-patch+json")
    @PATCH("customer/user/{id}")
    fun updateUser(
        @Path("id") id: String,
        @Body updateUserApiModel: UpdateUserApiModel,
    ): Call<UserApiModel>

    /**
     * Disabling is a POST that carries only the user id in its path and sends no body.
     */
    @Headers("Content-Type:application/json")
    @POST("customer/user/{id}/disable")
    fun disableUser(@Path("id") id: String): Call<Unit>

    @Headers("Content-Type:application/json")
    @POST("billing/referral/invite")
    fun inviteToReferral(@Body referralInviteUsersRequestApiModel: ReferralInviteUsersRequestApiModel): Call<Unit>

    /**
     * Posts one batch and gets back a list of response models, which the converter reads from a
     * JSON array.
     */
    @Headers("Content-Type:application/json")
    @POST("media/ingestion/batch")
    fun submitMediaIngestionBatch(@Body ingestionMedias: IngestionMediasRequestApiModel): Call<List<IngestionMediaResponseApiModel>>

    /**
     * Returns the referral data with no id in the request, in the same way as the other billing
     * calls.
     */
    @GET("billing/referral/workspace-data")
    @Headers("Content-Type:application/json")
    fun getReferralWorkspaceData(): Call<ReferralDataApiModel>
}
