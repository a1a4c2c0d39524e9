/*
 * An analytics event naming a screen, whose argument map defaults to empty when omitted.
 */
package app.analytics2

data class Screen(
    val screenName: String,
    val args: Map<String, Any> = emptyMap()
) : AnalyticsEvent
