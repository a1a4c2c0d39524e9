/*
 * Tracks one analytics event for a generic error, with the screen name as its only argument,
 * through the owner's tracker.
 */
package app.notice

import app.analytics2.Track
import app.sync.WorkspaceSessionSyncer as FocusViews

class ReportErrorJob(private val owner: FocusViews, private val screen: String) {
    suspend fun run() {
        val event = Track(
            eventName = "Something Went Wrong Error",
            args = mapOf("screen" to screen),
        )
        owner.tracker.track(event)
    }
}
