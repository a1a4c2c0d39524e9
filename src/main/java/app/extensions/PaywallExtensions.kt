package app.extensions

import android.app.Activity
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.effects.findActivity
import ui.PaywallEvent
import ui.PaywallLinkEvent
import ui.PaywallState
import ui.ProductsContent

/** The activity behind this context (app.effects.findActivity), null when there is none. */
fun Context.getActivity(): Activity? = findActivity(this)

/**
 * Styles the first occurrence of [text] in what is built so far with [style] and tags that range
 * with [tag] (the annotation's item is [text]); nothing happens when [text] is not there.
 */
fun AnnotatedString.Builder.addStyledAnnotation(tag: String, text: String, style: SpanStyle) {
    val start = toAnnotatedString().text.indexOf(text)
    if (start < 0) return
    addStyle(style, start, start + text.length)
    addStringAnnotation(tag, text, start, start + text.length)
}

/**
 * Asks the paywall's view model to launch the purchase flow of the selected plan (PaywallLinkEvent,
 * app.paywall.LaunchPurchaseLambda). Nothing is sent without an activity or before the plans are
 * priced.
 */
fun Activity?.launchPlanPurchase(viewState: PaywallState, interactions: (PaywallEvent) -> Unit) {
    val activity = this ?: return
    val contents = viewState.contents as? ProductsContent ?: return
    val plan = contents.products.firstOrNull { it.id == contents.selected } ?: return
    interactions(PaywallLinkEvent(activity, plan.productId, plan.type))
}
