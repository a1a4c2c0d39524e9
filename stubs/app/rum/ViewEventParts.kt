// Stand-in for parts of the RUM ViewEvent model of the Datadog Android SDK (com.datadoghq:dd-sdk-android,
// not served) that app.ui.helpers.AppHelpers parses from JSON: the Application (id), the View (id,
// referrer, url, name, in_foreground) and the Crash count.
package app.rum

data class AppInfo(val id: String)

data class ViewInfo(
    val id: String,
    val referrer: String?,
    val url: String,
    val name: String?,
    val inForeground: Boolean?,
)

data class CrashInfo(val count: Long)
