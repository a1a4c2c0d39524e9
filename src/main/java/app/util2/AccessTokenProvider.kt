package app.util2

import android.content.SharedPreferences
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import media.ingest.errors.ZenraNexError

/**
 * The access token that sign-in and token refresh store. No stored token is an error (kind 0,
 * "No acccess token found").
 */
class AccessTokenProvider(private val preferences: SharedPreferences) {

    fun getAccessToken(): Result2<String> {
        val accessToken = preferences.getString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", null)
        return if (accessToken != null) {
            SuccessResult(accessToken)
        } else {
            ErrorResult(ZenraNexError(0, false, false))
        }
    }
}
