package app.notice

import app.analytics2.Track

class ReportErrorJob(private val owner: FocusViews, private val screen: String) {
    suspend fun run() {
        // The event name is a fixed string, and only the screen varies.
        val event = Track(
            name = "Something Went Wrong Error",
            properties = mapOf("screen" to screen),
        )
        owner.tracker.track(event)
    }
}
