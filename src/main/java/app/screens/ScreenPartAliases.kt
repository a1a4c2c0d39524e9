@file:Suppress("UNCHECKED_CAST", "unused")

package app.screens

// R8-merged holder as app.util4.PlatformHelpers calls it: ui Dialog and a Datadog parser.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.rum.RumJsonPart
import com.google.gson.JsonObject

object ScreenParts {
    /** Dialog(onDismissRequest, properties, content); bit 1 of defaults leaves properties at DialogProperties(). */
    @JvmStatic fun dialog(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Dialog(
                onDismissRequest as () -> Unit,
                if (defaults and 2 != 0) DialogProperties() else properties ?: DialogProperties(),
                content.uncheckedCast<@Composable () -> Unit>()
            )
        }

    /** Datadog: ErrorEvent.Display.fromJsonObject. */
    @JvmStatic fun displayFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
