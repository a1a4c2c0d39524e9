package app.actions

import profile.ui.OnCountryFieldClicked
import profile.ui.OnCountryPickerDismissed
import profile.ui.OnLocaleFieldClicked
import profile.ui.OnLocalePickerDismissed
import profile.ui.OnRefresh
import profile.ui.OnRetryClicked

/**
 * Click callbacks that report one fixed event to onEvent, merged by kind. Kinds 9 to 14 are the
 * My profile screen's (app.callbacks.ComposeContentLambda block 3).
 */
class EventActionLambda(private val onEvent: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val send = onEvent as (Any?) -> Any?
        when (kind) {
            9 -> send(OnRetryClicked)
            10 -> send(OnRefresh)
            11 -> send(OnLocaleFieldClicked)
            12 -> send(OnCountryFieldClicked(false))
            13 -> send(OnCountryPickerDismissed)
            14 -> send(OnLocalePickerDismissed)
            else -> TODO("EventActionLambda kind $kind")
        }
    }
}
