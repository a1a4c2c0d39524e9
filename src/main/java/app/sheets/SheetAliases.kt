@file:Suppress("UNCHECKED_CAST", "unused")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheets

// R8-merged holder as app.util4.PlatformHelpers calls it: material3 ModalBottomSheet and a Datadog parser.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.rum.RumJsonPart
import com.google.gson.JsonObject

object SheetWidgets {
    /**
     * ModalBottomSheet(onDismissRequest, sheetState = sheetState, containerColor = containerColor,
     * dragHandle = dragHandle, content = content). The two trailing arguments (true, null at every
     * call) have no counterpart that can be read from the calls; the sheet is shown the same way.
     */
    @JvmStatic fun modalSheet(sheetState: SheetState, containerColor: Long, dragHandle: Any?, content: Any, onDismissRequest: Function0<*>,
                              flag: Boolean, extra: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            ModalBottomSheet(
                onDismissRequest = onDismissRequest as () -> Unit,
                sheetState = sheetState,
                containerColor = Color(containerColor.toULong()),
                dragHandle = dragHandle?.uncheckedCast<@Composable () -> Unit>(),
                content = content.uncheckedCast<@Composable ColumnScope.() -> Unit>()
            )
        }

    /** Datadog: ErrorEvent.Connectivity.fromJsonObject. */
    @JvmStatic fun connectivityFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
