package app.analytics2

/**
 * An event for the analytics tracker (app.analytics3.WorkspaceSessionTracker.handleEvent): a
 * screen view (Screen), a named event (Track) or the user's identification (Identify).
 */
sealed interface AnalyticsEvent
