/*
 * Declares the Retrofit JSON calls for signing in, refreshing a session and requesting a password
 * reset.
 */
package app.network.api

import app.network.models.RefreshTokenRequestApiModel
import app.network.models.ResetPasswordBodyApiModel
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    @Headers("Content-Type:application/json")
    @POST("login")
    fun login(@Body signInRequestApiModel: SignInRequestApiModel): Call<SignInResponseApiModel>

    /**
     * Returns the same response model as login, so a refreshed sign-in can be read the same way as
     * a new one.
     */
    @Headers("Content-Type:application/json")
    @POST("refresh")
    fun refreshToken(@Body requestApiModel: RefreshTokenRequestApiModel): Call<SignInResponseApiModel>

    /**
     * The Unit result means only the HTTP status of the reset request is checked.
     */
    @Headers("Content-Type:application/json")
    @POST("reset_password")
    fun resetPassword(@Body resetPasswordBodyApiModel: ResetPasswordBodyApiModel): Call<Unit>
}
