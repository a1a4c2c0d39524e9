// Stand-in for ErrorEvent.Synthetics.fromJsonObject of the Datadog Android SDK (not served).
package app.concurrent

import app.rum.RumJsonPart
import com.google.gson.JsonObject

object SyntheticsParsing {
    @JvmStatic fun fromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
