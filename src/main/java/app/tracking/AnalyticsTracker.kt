package app.tracking

import app.notice.JetPack2

/** The camera view model's name for the notice queue it posts its messages to (its snackbarHost). */
typealias AnalyticsTracker = JetPack2
