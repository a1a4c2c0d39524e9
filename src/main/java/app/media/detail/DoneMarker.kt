package app.media.detail

/**
 * What the details pager reports to the screen's handler once it shows the selected page
 * (app.dialog.PageSyncLaunchLambda): the view model tracks it as a swipe.
 */
data object DoneMarker : MediaDetailEvent
