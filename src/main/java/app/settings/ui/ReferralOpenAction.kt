package app.settings.ui

/** User clicked the referral entry: opens the referral screen. */
internal data object ReferralOpenAction : SettingsEvent
