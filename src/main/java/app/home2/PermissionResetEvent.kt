package app.home2

/** Runs the home view model's legacy flag reset (app.dispatch3.ViewActionDispatcher kind 13). */
data object PermissionResetEvent : HomeEvent
