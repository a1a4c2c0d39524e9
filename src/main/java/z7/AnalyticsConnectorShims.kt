@file:Suppress("ClassName", "unused")

package z7

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector

// Obfuscated names of firebase-measurement-connector as the first commit calls them: b_2 =
// AnalyticsConnector, c_2 = its implementation (the interface is all it uses), a(origin, name,
// params) = logEvent.
typealias b_2 = AnalyticsConnector

typealias c_2 = AnalyticsConnector

fun AnalyticsConnector.a(origin: String, name: String, params: Bundle) = logEvent(origin, name, params)
