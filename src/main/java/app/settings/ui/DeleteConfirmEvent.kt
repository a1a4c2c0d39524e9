package app.settings.ui

/** User clicked delete account: a confirmation dialog is shown. */
internal data object DeleteConfirmEvent : SettingsEvent
