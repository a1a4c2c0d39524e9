@file:Suppress("UNCHECKED_CAST", "unused")

package app.base

// R8-merged holder as app.util4.PlatformHelpers calls it; each member names the library it belongs to.

import N0.runComposable
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import app.rum.RumJsonPart
import com.google.gson.JsonObject

object BaseHelpers {
    /** kotlin: value.coerceIn(minimum, maximum). */
    @JvmStatic fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** activity-compose: BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at true. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { BackHandler(if (defaults and 1 != 0) true else enabled, onBack as () -> Unit) }

    /** Datadog: ErrorEvent.ErrorEventSession.fromJsonObject. */
    @JvmStatic fun sessionFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
