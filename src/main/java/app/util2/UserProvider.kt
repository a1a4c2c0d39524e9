package app.util2

import android.content.SharedPreferences
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import media.ingest.errors.ZenraNexError

/**
 * The signed-in user's id, as SessionTokenProcessor stores it from the access token. No stored id
 * is an error (kind 3, "No user id found").
 */
class UserProvider(private val preferences: SharedPreferences) {

    fun get(): Result2<String> {
        val userId = preferences.getString("27225313-7176-4be5-9a36-d3619d913b3b", null)
        return if (userId != null) {
            SuccessResult(userId)
        } else {
            ErrorResult(ZenraNexError(3, false, false))
        }
    }

    /** The use cases read the user id as `userProvider()` as well. */
    operator fun invoke(): Result2<String> = get()
}
