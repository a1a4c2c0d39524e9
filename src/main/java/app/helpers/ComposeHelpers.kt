package app.helpers

// Library calls AbstractStreamDecoder makes through one helper object: Koin's resolveViewModel,
// foundation's Canvas over a modifier element, and material3's DropdownMenu.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object ComposeHelpers {
    /** Koin resolveViewModel(vmClass, viewModelStore, extras = extras, scope = scope). */
    @JvmStatic fun resolveViewModel(vmClass: KClass<out ViewModel>, viewModelStore: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, null)

    /** Canvas(modifier = element, onDraw = draw). */
    @JvmStatic fun layoutWithSize(changed: Int, composer: Composer, element: Modifier, draw: Function1<*, *>) =
        composer.runComposable { Canvas(element, draw.uncheckedCast<DrawScope.() -> Unit>()) }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)$default: bits 3-5. */
    @JvmStatic fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable {
        // The offset travels packed: x in the high 32 bits, y in the low 32, each a Float's bits.
        val menuOffset = DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt())))
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest.uncheckedCast<() -> Unit>(),
            modifier = modifier,
            offset = menuOffset,
            scrollState = scrollState ?: rememberScrollState(),
            properties = properties ?: PopupProperties(focusable = true),
            content = content.uncheckedCast<@Composable ColumnScope.() -> Unit>()
        )
    }
}
