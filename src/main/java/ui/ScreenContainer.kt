package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import N0.runComposable
import org.koin.androidx.compose.koinViewModel

/**
 * The container DestinationContent draws a signed-in screen body in: a box filling the destination,
 * the body inside the signed-in scope (app.scoped.ScopedContent: back to login once the session ends).
 */
object ScreenContainer {
    @JvmStatic
    fun Content(modifier: Modifier?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composer.runComposable {
            Box((modifier ?: Modifier).fillMaxSize()) {
                app.scoped.ScopedContent.Content(content, null, androidx.compose.runtime.currentComposer, 0)
            }
        }
}

/** DestinationContent kind 19: the paywall (BillingPaywallScreenRoute), drawn without ScreenContainer. */
object PrivacyScreen {
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int): Unit =
        composer.runComposable { app.model2.PaywallScreen(koinViewModel()) }
}
