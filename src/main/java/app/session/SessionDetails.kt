/*
 * Immutable holder for a single session identifier string.
 */
package app.session

data class SessionDetails(val sessionId: String)
