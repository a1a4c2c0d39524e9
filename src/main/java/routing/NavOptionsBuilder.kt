package routing

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Navigation options built by block (CollectSessionLambda: `buildNavOptions { clearBackStack() }`). */
fun buildNavOptions(block: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(block)

/**
 * Pops everything before navigating: the app's NavHost graph has no route, so its id is 0, and
 * popping up to it inclusively empties the back stack.
 */
fun NavOptionsBuilder.clearBackStack() = popUpTo(0) { inclusive = true }
