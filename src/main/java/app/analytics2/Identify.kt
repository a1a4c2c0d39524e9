/*
 * An analytics event value that carries only an email address.
 */
package app.analytics2

data class Identify(val email: String) : AnalyticsEvent
