/*
 * Keeps the arguments of a text-field decoration draw and, when invoked as a two-argument
 * composable body, passes them with the received Composer to the renderer's render method.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.InteractionSource as DataSource
import app.ui.compose2.TextFieldColors as StateColors
import app.ui.compose2.TextFieldDecorations as ContentRenderer
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.Composer
import androidx.compose.ui.graphics.Shape as Style
import N0.*

class ContentForwardLambda(
    @JvmField val renderer: ContentRenderer,
    @JvmField val enabled: Boolean,
    @JvmField val source: DataSource,
    @JvmField val colors: StateColors,
    @JvmField val style: Style,
    @JvmField val width: Float,
    @JvmField val height: Float,
    changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The mask handed on is a fixed constant, because the constructor's changed parameter is
        // never kept in a field; the unboxed second argument is likewise not used.
        val updatedFlags = ChangedFlags.update(12582913)
        this.renderer.render(
            this.enabled,
            this.source,
            this.colors,
            this.style,
            this.width,
            this.height,
            composer,
            updatedFlags
        )
        return Unit
    }
}
