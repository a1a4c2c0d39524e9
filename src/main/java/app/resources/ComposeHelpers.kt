@file:Suppress("UNCHECKED_CAST", "unused")

package app.resources

// R8-merged holder as app.util4.PlatformHelpers calls it; each member names the library it belongs to.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.content.res.Resources
import app.rum.RumJsonPart
import com.google.gson.JsonObject

object ComposeHelpers {
    /** ui: LocalContext.current.resources (the body of stringResource's resources()). */
    @JvmStatic fun resourcesOf(composer: Composer): Resources = composer.runComposable { LocalContext.current.resources }

    /** guava: Strings.lenientFormat(template, arg), the message of Preconditions.checkArgument. */
    @JvmStatic fun formatMessage(message: String?, argument: Any?): String = com.google.common.base.Strings.lenientFormat(message, argument)

    /** foundation: Modifier.verticalScroll(state). */
    @JvmStatic fun verticalScrollOf(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** foundation: rememberScrollState(0). */
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = composer.runComposable { rememberScrollState() }

    /** animation: AnimatedContent(targetState, modifier, transitionSpec, label = label, content = content); bits 1 and 2 of defaults leave modifier and transitionSpec out. */
    @JvmStatic fun animatedContent(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, label: String, content: Any,
                                   composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // Its caller's content (app.mediaedit.ToolbarContentLambda 0, remembered as a composable
            // lambda) takes the target state alone, without the AnimatedContentScope.
            val body: @Composable AnimatedContentScope.(Any?) -> Unit = { state ->
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(state, currentComposer, 0)
            }
            if (defaults and 4 != 0 || transitionSpec == null) {
                AnimatedContent(targetState, if (defaults and 2 != 0) Modifier else modifier ?: Modifier, label = label, content = body)
            } else {
                AnimatedContent(
                    targetState, if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                    transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform, label = label, content = body
                )
            }
        }

    /** Datadog: ErrorEvent.CiTest.fromJsonObject. */
    @JvmStatic fun ciTestFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
