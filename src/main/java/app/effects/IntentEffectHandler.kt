/*
 * Turns one kind of UI effect into an Android Intent and starts it through the given context. The
 * kind passed to the constructor stays fixed, so each instance accepts only one effect type, and
 * each emit call handles one effect without keeping state between calls. A value of the wrong
 * class fails its nullable cast with ClassCastException. Null passes the cast and then throws
 * NoWhenBranchMatchedException, except in kind 1, which ignores it. EmitIntentEffectLambda
 * collects intentFlow with kind 0.
 */
package app.effects

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import app.marker.NavigationAction
import app.marker.OpenEmailClient
import app.marker.OpenUrl as MarkerOpenUrl
import app.media.detail.DisplayHelpCenter
import app.settings.ui.ExternalIntent
import app.settings.ui.OpenEmailAction
import app.settings.ui.OpenNumberAction
import app.settings.ui.OpenUrlAction
import app.settings.ui.OpenUrlState
import album.event.OpenUrl
import feature.referral.ShareCode
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.CloseAction
import app.purchase.PurchaseRequest
import java.net.URL
import kotlin.NoWhenBranchMatchedException

// kind selects which effect type this collector turns into an Intent.
internal class IntentEffectHandler internal constructor(
    private val context: Context,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(effect: Any?) {
        // Any kind outside 0 to 6 falls to the NavigationAction branch.
        when (kind) {
          0 -> {
            val helpCenter = effect as DisplayHelpCenter?
            if (helpCenter !is DisplayHelpCenter) {
                // Null reaches this check, so a null effect throws here. Kinds 2, 4 and 6 behave
                // the same way.
                throw NoWhenBranchMatchedException()
            }
            val intent = Intent("android.intent.action.VIEW", Uri.parse(helpCenter.url))
            context.startActivity(intent)
        }
1 -> {
            val share = effect as ShareCode?
            if (share != null) {
                val intent = Intent().apply {
                    action = "android.intent.action.SEND"
                    putExtra("android.intent.extra.TEXT", share.message)
                    type = "text/plain"
                }
                // Because the title is null, no custom chooser heading is set.
                val chooser = Intent.createChooser(intent, null)
                context.startActivity(chooser)
            }
        }
2 -> {
            val openUrl = effect as OpenUrl?
            if (openUrl !is OpenUrl) {
                throw NoWhenBranchMatchedException()
            }
            val intent = Intent("android.intent.action.VIEW", Uri.parse(openUrl.url))
            context.startActivity(intent)
        }
3 -> {
            val action = effect as ExternalIntent?
            val isEmail = action is OpenEmailAction
            val ctx = context
            if (isEmail) {
                val intent = Intent("android.intent.action.SENDTO").apply {
                    data = Uri.parse("mailto:")
                    // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped.
                    // With SENDTO, mailto: limits the match to mail apps.
                    putExtra("android.intent.extra.EMAIL", arrayOf((action as OpenEmailAction).email))
                }
                try {
                    ctx.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No mail app on the device.
                }
            } else if (action is OpenNumberAction) {
                // normalizeNumber strips formatting before the tel: URI is built, for example "+1
                // (212) 555-0100" becomes "+12125550100".
                val number = PhoneNumberUtils.normalizeNumber(action.number)
                try {
                    ctx.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$number")))
                } catch (e: ActivityNotFoundException) {
                    // No dialer on the device, as on most tablets.
                }
            } else {
                // A null action, or any other ExternalIntent subtype, throws here.
                if (action !is OpenUrlAction) {
                    throw NoWhenBranchMatchedException()
                }
                val urlAction = action
                var uri = Uri.parse(urlAction.url)
                // Links without a scheme are opened as https.
                if (uri.scheme == null) {
                    val fullUrl = URL("https://" + urlAction.url).toString()
                    uri = Uri.parse(fullUrl)
                }
                // This call is not wrapped in a catch, so ActivityNotFoundException propagates out
                // of emit, as it does in kinds 0, 2, 4 and 6.
                ctx.startActivity(Intent("android.intent.action.VIEW", uri))
            }
        }
4 -> {
            val urlState = effect as OpenUrlState?
            if (urlState !is OpenUrlState) {
                throw NoWhenBranchMatchedException()
            }
            val intent = Intent("android.intent.action.VIEW", Uri.parse(urlState.url))
            context.startActivity(intent)
        }
5 -> {
            // CloseAction is compared by equality with its single instance, so null or any other
            // value throws.
            if ((effect as CloseAction?) != CloseAction) {
                throw NoWhenBranchMatchedException()
            }
            val activity: Activity? = findActivity(context)
            // If findActivity returns null, the safe call finishes nothing.
            activity?.finish()
        }
6 -> {
            val purchase = effect as PurchaseRequest?
            if (purchase !is PurchaseRequest) {
                throw NoWhenBranchMatchedException()
            }
            val intent = Intent("android.intent.action.VIEW", Uri.parse(purchase.url))
            context.startActivity(intent)
        }
else -> {
            val navigation = effect as NavigationAction?
            val isEmailClient = navigation == OpenEmailClient
            val ctx = context
            if (isEmailClient) {
                // The selector intent targets the main entry of apps in the email category.
                val intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_EMAIL").apply {
                    // FLAG_ACTIVITY_NEW_TASK
                    addFlags(268435456)
                }
                // The chooser titled "Email" lets the user pick which mail app to open.
                ctx.startActivity(Intent.createChooser(intent, "Email"))
            } else {
                // Any NavigationAction other than OpenEmailClient or OpenUrl, and also null,
                // throws here.
                if (navigation !is MarkerOpenUrl) {
                    throw NoWhenBranchMatchedException()
                }
                ctx.startActivity(Intent("android.intent.action.VIEW", Uri.parse(navigation.url)))
            }
        }
}
    }
}
