package app.settings.ui

/** User clicked log out. */
internal data object LogoutAction : SettingsEvent
