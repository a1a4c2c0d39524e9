package app.settings.ui

/**
 * Whether the settings screen shows the referral entry: only for a workspace with the referral
 * program.
 */
internal sealed interface ReferralViewState {
    data object Hidden : ReferralViewState

    data object Visible : ReferralViewState
}
