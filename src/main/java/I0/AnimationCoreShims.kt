@file:Suppress("ClassName", "FunctionName", "unused")

package I0

// I0 = androidx.compose.animation.core (in this use): a_2(mask) = FloatExponentialDecaySpec with its
// default arguments (frictionMultiplier 1, absVelocityThreshold 0.1), as exponentialDecay() builds it.

import androidx.compose.animation.core.FloatExponentialDecaySpec
import N0.runComposable

fun a_2(defaults: Int): FloatExponentialDecaySpec = FloatExponentialDecaySpec()

// I0 also holds androidx.compose.material's pullrefresh (material-android): s_2.a = rememberPullRefreshState,
// j.a = PullRefreshIndicator.

/** rememberPullRefreshState(refreshing, onRefresh) with its default threshold and offset (returned untyped: the type is experimental). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
object s_2 {
    @JvmStatic fun a(refreshing: Boolean, onRefresh: Function0<*>, composer: androidx.compose.runtime.Composer): Any =
        composer.runComposable { androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing, { onRefresh() }) }
}

/** PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
object j {
    @JvmStatic fun a(refreshing: Boolean, state: Any, modifier: androidx.compose.ui.Modifier,
                     backgroundColor: Long, contentColor: Long, scale: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable {
            androidx.compose.material.pullrefresh.PullRefreshIndicator(
                refreshing, state as androidx.compose.material.pullrefresh.PullRefreshState, modifier,
                androidx.compose.ui.graphics.Color(backgroundColor.toULong()),
                androidx.compose.ui.graphics.Color(contentColor.toULong()),
                scale
            )
        }
}
