package subscription

import app.subscription.TrialState
import com.cyvinor.realtors.R

/**
 * What the licence status chip shows: an active subscription (ActiveState) or one of the
 * non-premium states (trial, expired trial, inactive).
 */
interface ActiveSubscriptionState

/** The chip's label (a string resource), as the settings and the home show it. */
fun ActiveSubscriptionState.badgeLabelRes(): Int = when (this) {
    is ActiveState -> R.string.status_badge_active
    TrialState -> R.string.status_badge_alternate
    else -> R.string.status_badge_labeled
}
