// Stand-in for ViewAttributesProvider of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served).
package gestures

import android.view.View

interface ViewAttributesProvider {
    fun extractAttributes(view: View, attributes: MutableMap<String, Any?>)
}
