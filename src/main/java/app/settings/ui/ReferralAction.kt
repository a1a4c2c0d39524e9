package app.settings.ui

/** User asked to reload the referral (credits) state. */
internal data object ReferralAction : SettingsEvent
