package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import navigation.AppNavigator

/**
 * Effects of the navigation host, chosen by kind. Kind 29 publishes the NavHost's controller to
 * the navigator while it is composed, so navigation commands reach it, and withdraws it on dispose.
 */
class NavEffect(private val kind: Int, private val navigator: Any?, private val navController: Any?) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        29 -> {
            val launcher = navigator as AppNavigator
            launcher.state.value = navController as NavController
            scope.onDispose { launcher.state.value = null }
        }
        else -> TODO("NavEffect kind $kind")
    }
}
