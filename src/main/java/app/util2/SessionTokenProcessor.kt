/*
 * Reads an access token from its provider and an id token from preferences, then decodes the
 * middle dot-separated segment of each as Base64 JSON. The user id comes from a claim in the
 * access token and the workspace id from the first element of a claim array in the id token. Both
 * values are then written to two separate preference stores. A missing or empty token skips the
 * work, and any parsing error is logged instead of being thrown.
 */
package app.util2

import android.util.Base64
import logging.AppLogger
import app.prefs.PreferenceWatcher
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.common.getValueOrNull
import media.ingest.errors.ZenraNexError
import org.json.JSONArray
import org.json.JSONObject

class SessionTokenProcessor(
    val tokenProvider: AccessTokenProvider,
    val preferencesProvider: IngestionErrorCode,
    val userStore: IngestOwner,
    val workspaceStore: WorkspaceOwner,
) {

    fun processTokens() {
        // A null or empty value here skips all of the processing below.
        val accessToken = getValueOrNull(tokenProvider.getAccessToken()) as String?

        val idTokenResult = (preferencesProvider.source.value as PreferenceWatcher).getPrefs()
            .getString("c1005e82-2970-4c53-b02c-67f21df6b8c2", null)
        // The stored id token is wrapped as a Result2, so both tokens are read the same way
        // through getValueOrNull.
        val idToken: Result2<Any?> = if (idTokenResult != null) {
            SuccessResult(idTokenResult)
        } else {
            val error = ZenraNexError(1, false, false)
            ErrorResult(error)
        }

        val idTokenValue: String? = getValueOrNull(idToken) as String?

        if (accessToken != null && accessToken.isNotEmpty() && idTokenValue != null && idTokenValue.isNotEmpty()) {
            try {
                // Index 1 is the payload segment. A token without a dot throws
                // IndexOutOfBoundsException, which the outer catch logs without writing anything.
                val accessTokenParts = accessToken.split(Regex("\\."))
                val idTokenParts = idTokenValue.split(Regex("\\."))

                // Both tokens are decoded with the URL-safe Base64 alphabet; '+' and '/' in the
                // access token are read as their URL-safe forms, so the standard alphabet passes too.
                val accessTokenPayloadDecoded = JSONObject(
                    String(Base64.decode(accessTokenParts[1].replace('+', '-').replace('/', '_'), Base64.URL_SAFE))
                )
                val idTokenPayloadDecoded = JSONObject(
                    String(Base64.decode(idTokenParts[1], Base64.URL_SAFE))
                )

                // toString accepts a string or a numeric claim. A missing claim throws
                // JSONException before any store is written.
                val userId = accessTokenPayloadDecoded.get("https://www.cyvinor.com/actor_tracking").toString()
                val workspacesJsonArray = idTokenPayloadDecoded.get("https://www.cyvinor.com/workspaces") as JSONArray
                var workspaceId: String? = null
                // An empty workspace array is logged here and processing continues, so the store
                // receives a null workspace id.
                try {
                    workspaceId = workspacesJsonArray.getString(0)
                } catch (e: Exception) {
                    AppLogger.logger.error(
                        "SessionProcessTokensUseCase - Error extracting workspaceId from idToken: ${e.message}"
                    )
                }

                // The user id is applied before the workspace store is touched, so a failure there
                // still leaves the user id saved. apply persists asynchronously.
                val userStoreEditor = (userStore.source.value as PreferenceWatcher)
                    .getPrefs()
                    .edit()
                userStoreEditor.putString("27225313-7176-4be5-9a36-d3619d913b3b", userId)
                userStoreEditor.apply()

                val workspaceStoreEditor = (workspaceStore.source.value as PreferenceWatcher)
                    .getPrefs()
                    .edit()
                workspaceStoreEditor.putString("e4dfad8a-d7af-4093-a43d-89da99c6714b", workspaceId)
                workspaceStoreEditor.apply()
            } catch (e: Exception) {
                AppLogger.logger.error(
                    "SessionProcessTokensUseCase - Error while extracting userId and workspaceId from tokens: ${e.message}"
                )
            }
        }
    }
}
