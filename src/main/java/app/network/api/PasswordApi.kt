/*
 * Posts a password update body to a URL the caller passes on each call, in place of a declared
 * path.
 */
package app.network.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PasswordApi {

    @POST
    fun updatePassword(@Url url: String, @Body data: RequestBody): Call<Unit>
}
