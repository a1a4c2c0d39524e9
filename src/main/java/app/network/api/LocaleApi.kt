/*
 * Declares Retrofit calls that fetch the locale and country lists and register an app member with
 * a JSON sign-up body.
 */
package app.network.api

import app.network.models.LocalesAndCountriesApiModel
import app.network.models.SignUpRequestApiModel
import app.network.models.SignUpResponseApiModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface LocaleApi {

    @GET("customer/locales-countries")
    @Headers("Content-Type:application/json")
    fun getLocalesAndCountries(): Call<LocalesAndCountriesApiModel>

    /**
     * Sends the sign-up model and returns the response model for the added member.
     */
    @Headers("Content-Type:application/json")
    @POST("customer/app-member")
    fun addAppMember(
        @Body signUpRequestApiModel: SignUpRequestApiModel,
    ): Call<SignUpResponseApiModel>
}
