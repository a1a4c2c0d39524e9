package app.screens.settings

/** A factory of app/di7/ServiceModules screensModule. */
class SettingsScreenViewModel
