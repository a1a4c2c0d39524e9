@file:Suppress("ClassName", "UNCHECKED_CAST", "unused")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package i7

// i7.b_2 is an R8-merged holder; h is the app's bottom sheet: a ModalBottomSheet whose content is
// ui.bottomsheet.BottomSheetContent (title, close action, then the given content).

import N0.runComposable
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.bottomsheet.BottomSheetContent

object b_2 {
    /**
     * h(sheetState, containerColor, title, content, onDismiss, dismissible, modifier, composer, changed,
     * defaults); defaults bits: 1 containerColor, 2 title, 5 dismissible (true), 6 modifier.
     */
    @JvmStatic fun h(
        sheetState: SheetState, containerColor: Long, title: String?, content: Function2<*, *, *>,
        onDismiss: Function0<*>, dismissible: Boolean, modifier: Modifier?, composer: Composer, changed: Int,
        defaults: Int
    ) = composer.runComposable {
        val scope = rememberCoroutineScope()
        val dismiss = onDismiss as Function0<Unit>
        ModalBottomSheet(
            onDismissRequest = dismiss,
            modifier = if (defaults and 64 != 0) Modifier else modifier ?: Modifier,
            sheetState = sheetState,
            containerColor = if (defaults and 2 != 0) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
        ) {
            BottomSheetContent(
                if (defaults and 4 != 0) "" else title.orEmpty(),
                if (defaults and 32 != 0) true else dismissible,
                scope, sheetState, dismiss, content as Function2<Composer, Int, Unit>
            )(this, currentComposer, 0)
        }
    }

    /**
     * k(modifier, shape, color, contentColor, elevation, content, composer, changed, defaults) = material
     * Surface(modifier, shape, color, contentColor, border, elevation, content), the border not passed;
     * defaults bits: 0 modifier, 3 contentColor, 4 border, 5 elevation.
     */
    @JvmStatic fun k(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, elevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable {
        val background = Color(color.toULong())
        androidx.compose.material.Surface(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            shape = shape,
            color = background,
            contentColor = if (defaults and 8 != 0) androidx.compose.material.contentColorFor(background) else Color(contentColor.toULong()),
            elevation = if (defaults and 32 != 0) androidx.compose.ui.unit.Dp(0f) else androidx.compose.ui.unit.Dp(elevation)
        ) {
            (content as Function2<Composer, Int, Unit>)(currentComposer, 0)
        }
    }

    /** ui-text: TextOverflow equals on the unboxed values (G(a, b) = a == b). */
    @JvmStatic fun G(a: Int, b: Int): Boolean = a == b
}
