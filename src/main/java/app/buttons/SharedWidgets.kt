package app.buttons

import app.rum.RumJsonPart
import com.google.gson.JsonObject

/**
 * R8-merged holder as app.util4.PlatformHelpers calls it. Its button is app.util6.AppUtils.AppButton
 * (the calls name that directly); the rest is Datadog's ErrorEvent.Context.fromJsonObject.
 */
object SharedWidgets {
    @JvmStatic fun contextFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
