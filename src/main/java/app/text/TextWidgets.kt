/*
 * Exposes label, headline and body text as static entry points that pass every argument, including
 * the composer and the changed and defaults bit masks, straight to AppText. Nothing is computed or
 * checked here, so what text, color, alignment or line limits mean is decided by AppText's styles.
 */
package app.text

// The app's text styles (AppText) under the names AbstractStreamDecoder calls, and its status host.

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.FontVariantChoice
import app.status.ScreenStatus

object TextWidgets {
    /**
     * Forwards to AppText.labelText in the same argument order. A null text, modifier, color or
     * weight reaches AppText unchanged.
     */
    @JvmStatic fun labelText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.labelText(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Forwards to AppText.headline; the target's name differs from this one's, but the arguments
     * are the same and in the same order.
     */
    @JvmStatic fun headlineText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                                maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.headline(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Forwards to AppText.bodyText unchanged.
     */
    @JvmStatic fun bodyText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                            maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.bodyText(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /** The status host under a loading screen (status, retry action, and seven defaulted slots). */
    @JvmStatic fun statusHost(
        kind: Int, first: Any?, second: Any?, status: ScreenStatus?, onRetry: Function0<*>, third: Any?, fourth: Any?,
        fifth: Any?, sixth: Any?, composer: Composer, changed: Int, defaults: Int
    ): Unit = TODO("TextWidgets.statusHost: the status host of the loading screen is not in the first commit")
}
