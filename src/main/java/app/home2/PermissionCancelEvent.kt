package app.home2

/** Stores the home preference flag as true, then runs the reset job (app.dispatch3.ViewActionDispatcher kind 13). */
data object PermissionCancelEvent : HomeEvent
