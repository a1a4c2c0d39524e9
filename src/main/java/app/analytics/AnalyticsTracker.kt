package app.analytics

import app.notice.JetPack2

/** The notice queue, under the name the camera view model's Koin definition resolves it by. */
typealias AnalyticsTracker = JetPack2
