package app.navigation

import app.events.EventLauncher
import app.ui.support.ActionHolder

/**
 * The navigation a view model drives: commands go to [eventLauncher].
 */
class Navigator(@JvmField val eventLauncher: EventLauncher) : ActionHolder {
    override val action: Any get() = eventLauncher
}
