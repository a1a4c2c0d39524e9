// Stand-in for ErrorEvent.Error.fromJsonObject of the Datadog Android SDK (not served).
package app.errors

import app.rum.RumJsonPart
import com.google.gson.JsonObject

object ErrorParsing {
    @JvmStatic fun fromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
