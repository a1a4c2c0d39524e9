package app.util2

import android.content.SharedPreferences
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import media.ingest.errors.ZenraNexError

/**
 * The current workspace id, as SessionTokenProcessor stores it from the id token. No stored id is
 * an error (kind 4, "No workspace id found").
 */
class SessionProvider(private val preferences: SharedPreferences) {

    fun getWorkspaceId(): Result2<String> {
        val workspaceId = preferences.getString("e4dfad8a-d7af-4093-a43d-89da99c6714b", null)
        return if (workspaceId != null) {
            SuccessResult(workspaceId)
        } else {
            ErrorResult(ZenraNexError(4, false, false))
        }
    }
}
