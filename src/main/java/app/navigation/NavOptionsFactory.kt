package app.navigation

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/** NavOptions built by [builder] on a NavOptionsBuilder (app.setup.AppConfigurator kinds 8 to 11). */
object NavOptionsFactory {
    @JvmStatic
    fun create(builder: (Any?) -> Any?): NavOptions = navOptions { builder(this) }
}
