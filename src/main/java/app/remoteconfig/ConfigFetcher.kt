/*
 * Fetches and activates Firebase Remote Config, but only after a token is derived from the
 * provider's value through X_2.o. The fetch interval is set to one hour, and the coroutine then
 * suspends. RemoteConfigUploadListener takes over once fetchAndActivate completes, holding the
 * token, the ImageCollector from settings and the continuation that resumes runFetch.
 */
package app.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.holder2.ProviderHolder
import app.util2.MediaLocalIdCallable
import media.upload.ImageCollector
import media.upload.RemoteConfigUploadListener
import ri.X_2
import kotlin.coroutines.suspendCoroutine

class ConfigFetcher(
    provider: MediaLocalIdCallable,
    settings: ProviderHolder
) {
    val provider = provider
    val settings = settings

    suspend fun runFetch() {
        val imageUrl = provider.flow()
        val token = X_2.o(imageUrl) as String?
        if (token == null) {
            return
        }
        val config = settings.onEvent as ImageCollector
        val firebase = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        val fetchInterval: Long = 3600
        if (fetchInterval < 0) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. ${fetchInterval} is an invalid argument"
            )
        }
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
        val settingsCopy = settingsBuilder.build()
        // The returned task is not kept, and fetchAndActivate starts right after it.
        firebase.setConfigSettingsAsync(settingsCopy)
        // resumed by the listener once the task completes
        suspendCoroutine<Unit> { continuation ->
            @Suppress("UNCHECKED_CAST")
            val fetchImage = FirebaseRemoteConfig.getInstance().fetchAndActivate() as Task<Any?>
            val sharedContext = config.context
            // The listener is the only holder of the continuation, so runFetch stays suspended
            // until that listener resumes it.
            val result = RemoteConfigUploadListener(token, config, sharedContext, continuation)
            fetchImage.addOnCompleteListener(result)
        }
    }
}
