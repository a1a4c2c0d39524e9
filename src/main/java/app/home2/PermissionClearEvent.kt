package app.home2

/** Runs the home view model's clear job (app.dispatch3.ViewActionDispatcher kind 13). */
data object PermissionClearEvent : HomeEvent
