@file:Suppress("ClassName", "unused")

package androidx.compose.foundation

// Obfuscated class names R8 gave to foundation facades (BackgroundKt, ClickableKt, IndicationKt),
// as the first commit calls them. Colours travel as the packed Long of Color.value.

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt. */
object a_2 {
    @JvmStatic fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun b(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}

/** ClickableKt. */
object d_2 {
    /** clickable(enabled, onClickLabel, onClick = onClick)$default. */
    @JvmStatic fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel, onClick = onClick as () -> Unit)
    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick = onClick)$default. */
    @JvmStatic fun b(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(interactionSource, indication, if (defaults and 4 != 0) true else enabled, if (defaults and 8 != 0) null else onClickLabel, onClick = onClick as () -> Unit)
}

/** IndicationKt: LocalIndication. */
object f_2 {
    @JvmField val a: ProvidableCompositionLocal<Indication> = LocalIndication
}

/** BackgroundKt.background(modifier, color, shape) with the colour as a Color (the prompt sheet's title bar). */
fun a_2.c(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
