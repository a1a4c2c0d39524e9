package app.settings.ui

/** The contact-us screen was shown: the view model starts loading its contact options. */
internal data object SettingsNoopEvent : ContactUsEvent
