@file:Suppress("UNCHECKED_CAST")

package wallpaint

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import app.camera2.BranchLambda
import app.miverel.VisibleColorsViewState
import app.model2.z0_2
import theme.AppDimens
import z1.AndroidCompositionLocals_androidKt
import N0.*

/**
 * The wall-painting colour sheet (app.mediaedit.MiveRelSheetContentLambda, mode 0): the colours of
 * viewState in a grid, as the floor sheet's TemplateList (app.ui.support) lays out its templates.
 * The cells come from BranchLambda kind 27, each row calling onColorSelected with its colour's id.
 */
fun ColorPickerRow(
    viewState: VisibleColorsViewState,
    onColorSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.W(-1523408157)
    val dirty = (if (composerImpl.f(viewState)) 4 else 2) or changed or
        (if (composerImpl.h(onColorSelected)) 32 else 16)
    // 18 (0x12) means both slots read "same".
    if ((dirty and 0x13) == 18 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val state = v0.G_2.a(composerImpl)
        val itemWidth = (composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp / 2.0f -
            AppDimens.spacingLarge
        val fullWidth = androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f)
        val horizontalPadding = AppDimens.spacingSmall
        val listModifier = androidx.compose.foundation.layout.a_2.o(
            fullWidth, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
        )
        val cells = v0.a_2(itemWidth)
        composerImpl.U(-1386512045)
        // The cells capture viewState and onColorSelected, so a change in either slot rebuilds them.
        val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var content = composerImpl.J()
        if (contentChanged || content === Composer.Empty) {
            content = BranchLambda(27, viewState, onColorSelected)
            composerImpl.f0(content)
        }
        composerImpl.o(false)
        z0_2.d(
            cells, listModifier, state, null, null, null, null, false,
            content as Function1<Any?, Unit>, composerImpl, 0, 504
        )
    }
    composerImpl.s()?.updateScope { c, _ -> ColorPickerRow(viewState, onColorSelected, c, changed or 1) }
}
