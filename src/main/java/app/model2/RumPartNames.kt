package app.model2

import app.rum.RumJsonPart
import com.google.gson.JsonObject

// The RUM event parts app.model2.PaywallScreensKt parses, under the names the merged code gives them:
// L1_2 = Synthetics (SyntheticsTest), B0_2.d = Viewport.fromJsonObject, kept as its JSON part as the
// RUM stand-ins (app.rum) keep their nested parts.

typealias L1_2 = SyntheticsTest

object B0_2 {
    @JvmStatic fun d(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
