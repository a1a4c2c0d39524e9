// Stand-in for ErrorEvent.Dd.fromJsonObject of the Datadog Android SDK (not served).
package app.ddmodel

import app.rum.RumJsonPart
import com.google.gson.JsonObject

object DdParsing {
    @JvmStatic fun fromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
