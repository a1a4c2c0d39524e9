// Stand-in for ErrorEvent.Device.fromJsonObject of the Datadog Android SDK (not served).
package app.device

import app.rum.RumJsonPart
import com.google.gson.JsonObject

object DeviceParsing {
    @JvmStatic fun fromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
