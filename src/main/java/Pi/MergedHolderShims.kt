@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package Pi

// Obfuscated R8-merged holder Pi.d_2 as the first commit calls it; each member names the library it belongs to.

import androidx.compose.ui.text.font.Font
import N0.runComposable
import androidx.compose.foundation.border
import androidx.compose.ui.draw.alpha

object d_2 {
    /** ui-text: Font(resId) with the default weight and style. */
    @JvmStatic fun i(resId: Int): Font = Font(resId)

    /** koin-core-viewmodel: resolveViewModel(vmClass, viewModelStore, extras = extras, scope = scope). */
    @JvmStatic fun <T : androidx.lifecycle.ViewModel> F(vmClass: kotlin.reflect.KClass<T>, viewModelStore: androidx.lifecycle.ViewModelStore,
                                                       extras: androidx.lifecycle.viewmodel.CreationExtras, scope: org.koin.core.scope.Scope): T =
        org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, extras = extras, scope = scope)

    /** ui-unit: IntSize(width, height), packed. */
    @JvmStatic fun e(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** navigation: NavGraph.findStartDestination(graph). */
    @JvmStatic fun t(graph: androidx.navigation.NavGraph): androidx.navigation.NavDestination =
        androidx.navigation.NavGraph.run { graph.findStartDestination() }

    /**
     * The design-system button's click as AppButton hands it to Button. What the original wrapper
     * added around the click cannot be read from the call site; the click passes through unchanged.
     */
    @JvmStatic fun r(onClick: Function0<*>, composer: androidx.compose.runtime.Composer): Function0<*> = onClick

    /** ui-unit: DpOffset(x, y), packed (x in the high half). */
    @JvmStatic fun e(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * app: the tap-to-focus indicator CameraPreview draws at the touch point (modifier places and
     * sizes it): a white ring that fades out, after which onAnimationEnd is called.
     */
    @JvmStatic fun d(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onAnimationEnd: Function1<*, *>) =
        composer.runComposable {
            val alpha = androidx.compose.runtime.remember { androidx.compose.animation.core.Animatable(1f) }
            androidx.compose.runtime.LaunchedEffect(Unit) {
                alpha.animateTo(0f, androidx.compose.animation.core.tween(1000))
                (onAnimationEnd as (Any?) -> Any?).invoke(null)
            }
            androidx.compose.foundation.layout.Box(
                modifier.alpha(alpha.value).border(
                    androidx.compose.ui.unit.Dp(2.0f), androidx.compose.ui.graphics.Color.White,
                    androidx.compose.foundation.shape.CircleShape
                )
            )
        }

    /** Datadog RUM: ActionEvent.Action.Crash.fromJsonObject (count); a missing or malformed "count" is rethrown as JsonParseException. */
    @JvmStatic fun u(json: com.google.gson.JsonObject): q5.i_2 = try {
        q5.i_2(json.get("count").asLong)
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Crash", e)
    }
}
