package app.home2

/** Runs the home view model's prepare job (app.dispatch3.ViewActionDispatcher kind 13). */
data object PermissionPrepareEvent : HomeEvent
