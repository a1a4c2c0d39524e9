@file:Suppress("UNCHECKED_CAST", "unused")

package material

// material = androidx.compose.material3 under the name the editor's tab strip (app.mediaedit.ItemListContent,
// Java) calls: Tabs.tab = Tab. Colours travel as the packed Long of Color.value. Only the members called.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Tabs {
    /**
     * Tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor,
     * interactionSource, content). The caller passes modifier and enabled in their defaulted slots
     * (null, false) with the default mask dropped: they take Tab's defaults (Modifier, enabled).
     */
    @JvmStatic fun tab(
        selected: Boolean, onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int
    ) = composer.runComposable {
        Tab(
            selected, onClick, modifier ?: Modifier, true,
            Color(selectedContentColor.toULong()), Color(unselectedContentColor.toULong()),
            interactionSource, content.uncheckedCast<@Composable ColumnScope.() -> Unit>()
        )
    }
}

/**
 * ProgressIndicatorKt: CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
 * (as K0.O1_2.a, without the gap).
 */
object ProgressIndicatorKt {
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        K0.O1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, 0f, composer, changed, defaults)
}

/** SheetState, as the address and sheet lambdas name it. */
typealias CoroutineJob = androidx.compose.material3.SheetState

/** RippleKt: ripple(bounded, radius, color)$default; [defaults] bit 1 defaults bounded, bit 2 the radius, bit 4 the colour. */
object RippleFactory {
    @JvmStatic fun ripple(radius: Float, defaults: Int, color: Long, bounded: Boolean): androidx.compose.foundation.IndicationNodeFactory =
        androidx.compose.material3.ripple(
            if (defaults and 1 != 0) true else bounded,
            if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(radius),
            if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
        )
}

/**
 * TabRowDefaults: indicator = PrimaryIndicator(modifier, width, height, color, shape). The chip styles
 * (app.mediaedit.SlotRenderer, Java) pass every argument in its defaulted slot (null, 0) with the default
 * mask dropped: they take PrimaryIndicator's defaults.
 */
object IndicatorDefaults {
    fun indicator(modifier: Modifier?, width: Float, height: Float, shape: Any?, color: Long, composer: Composer, changed: Int) =
        composer.runComposable { androidx.compose.material3.TabRowDefaults.PrimaryIndicator(modifier ?: Modifier) }
}
