package main

/** The app host's view model (app/compose/ScreenLambda, ui.TopAppBarSample): MainActivity's MediaViewModel. */
typealias MainViewModel = app.media.scheduling.MediaViewModel
