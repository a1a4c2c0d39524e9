/*
 * An analytics event with a name and an argument map that, unlike Screen's, must always be
 * supplied.
 */
package app.analytics2

data class Track(
    val eventName: String,
    val args: Map<String, Any>
) : AnalyticsEvent
