package app.settings.ui

/** User clicked the profile entry: opens My Profile. */
internal data object ProfileAction : SettingsEvent
