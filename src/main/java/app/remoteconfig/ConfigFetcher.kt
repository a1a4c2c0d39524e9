package app.remoteconfig

import E8.b_2
import E8.h_2
import app.holder2.ProviderHolder
import app.ui4.AppHelpers
import app.util2.MediaLocalIdCallable
import app.util4.PlatformHelpers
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
            // Without a token, no settings are applied and no fetch is started.
            return
        }
        val config = settings.inner as ImageCollector
        val firebase = AppHelpers.getDefaultDatabase()
        val settingsBuilder = h_2()
        // This is the minimum fetch interval in seconds, so one hour.
        val fetchInterval: Long = 3600
        if (fetchInterval < 0) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. ${fetchInterval} is an invalid argument"
            )
        }
        settingsBuilder.c = 3600L
        val settingsCopy = h_2(settingsBuilder)
        val settingsCallable = b_2(0, firebase, settingsCopy)
        // The settings are submitted before the fetch listener is attached below.
        PlatformHelpers.submitCallable(firebase.b, settingsCallable)
        // resumed by the listener once the task completes
        suspendCoroutine<Unit> { continuation ->
            val fetchImage = AppHelpers.getDefaultDatabase().a()
            val sharedContext = config.context
            val result = RemoteConfigUploadListener(token, config, sharedContext, continuation)
            // runFetch stays suspended until the listener resumes the continuation.
            fetchImage.c(result)
        }
    }
}
