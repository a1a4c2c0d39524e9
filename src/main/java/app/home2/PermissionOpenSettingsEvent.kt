package app.home2

/** Runs the home view model's app settings job (app.dispatch3.ViewActionDispatcher kind 13). */
data object PermissionOpenSettingsEvent : HomeEvent
