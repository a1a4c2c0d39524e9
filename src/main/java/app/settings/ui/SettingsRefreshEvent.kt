package app.settings.ui

/** The settings screen was shown or asked for a reload of its data. */
internal data object SettingsRefreshEvent : SettingsEvent
