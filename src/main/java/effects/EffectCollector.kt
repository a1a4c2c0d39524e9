package effects

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/**
 * A screen's effect collector, chosen by [kind]. Kind 5 (the splash screen, app.onboarding.PickerLaunchCoroutine
 * over SplashViewModel.events, with the screen's context): the one splash event comes when the app
 * is older than the configuration's latest version (no start destination is chosen then); it opens
 * the app's page in the store, so the user can update.
 */
class EffectCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val context = target as Context
                val storePage = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                try {
                    context.startActivity(storePage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device can open the store page.
                }
            }
            else -> TODO("EffectCollector kind $kind")
        }
    }
}
