package app.settings.ui

/** User confirmed the deletion of the account. */
internal data object DeleteAccountAction : SettingsEvent
