package app.home2

/** The confirm job of the home screen finished (app.album.sync2.DoneCallback kind 2). */
data object PermissionSeenEvent : HomeEvent
