/*
 * Fetches the app config model from whatever URL the caller passes on each call.
 */
package app.network.api

import app.config5.AppConfigApiModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface SiteConfigApi {
    @GET
    fun getSiteConfig(@Url url: String): Call<AppConfigApiModel>
}
