package app.model2

import androidx.compose.ui.platform.UriHandler
import app.paywall.FormViewModel
import effects.EffectCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The form screen's effects (AppUtils.ViewModelScreen): collects the view model's events with the
 * screen's URI handler, through the same collector as the detail screen (app.paywall.CollectFlowLambda),
 * until the effect is cancelled.
 */
suspend fun FormViewModel.collectFlowIn(uriHandler: UriHandler) {
    (eventFlow as SharedFlow<Any?>).collect(EffectCollector(uriHandler, 3))
}
