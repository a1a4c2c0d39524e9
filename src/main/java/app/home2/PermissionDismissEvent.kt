package app.home2

/** The dismiss job of the home screen finished (app.album.sync2.DoneCallback kind 3). */
data object PermissionDismissEvent : HomeEvent
