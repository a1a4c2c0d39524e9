@file:Suppress("ClassName")

package Y1

// Y1 = androidx.compose.ui.window: k = AndroidPopup_androidKt (Popup), z = PopupProperties, as
// app.common.util.SharedUtilsKt's copy of the selection HandlePopup calls them.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** k.a(positionProvider, onDismissRequest, properties, content, c, changed, defaults) = Popup(...). */
object k {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(
        popupPositionProvider: PopupPositionProvider, onDismissRequest: Function0<*>?, properties: PopupProperties,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable {
        Popup(popupPositionProvider, onDismissRequest as (() -> Unit)?, properties, content.uncheckedCast<@Composable () -> Unit>())
    }
}

/** PopupProperties for a selection handle (flags, focusable, dismissOnBackPress): excluded from system gestures, not clipped. */
@Suppress("UNUSED_PARAMETER")
fun z(flags: Int, focusable: Boolean, dismissOnBackPress: Boolean): PopupProperties =
    PopupProperties(focusable = focusable, excludeFromSystemGesture = true, clippingEnabled = false)
