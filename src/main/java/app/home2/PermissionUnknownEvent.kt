package app.home2

/** Stores the home preference flag as true, with no job (app.dispatch3.ViewActionDispatcher kind 13). */
data object PermissionUnknownEvent : HomeEvent
