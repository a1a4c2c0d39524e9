/*
 * Stores every argument of a card call in fields so the call can run later as a two-argument
 * composable body. invoke takes the Composer, discards the int argument, and forwards the stored
 * action, styling, interaction source and content to CardComposables.ActionCard together with the
 * stored defaults mask.
 */
package app.ui.compose2

import app.util5.CardComposables
import androidx.compose.foundation.interaction.MutableInteractionSource as DataSource
import graphics.Shape
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import runtime.ChangedFlags
import runtime.Composer
import scroll.state.LayoutInfo
import ui.Modifier
import N0.*

class ContentCallLambda(
    @JvmField val action: Function0<Unit>,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val shape: Shape,
    @JvmField val color: Long,
    @JvmField val contentColor: Long,
    @JvmField val layoutInfo: LayoutInfo,
    @JvmField val elevation: Float,
    @JvmField val source: DataSource,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer, or the cast fails before anything is drawn.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 0 is forced on in the captured changed mask before ChangedFlags.update runs, so
        // ActionCard always receives it set, whatever mask the caller captured.
        val updatedFlags = ChangedFlags.update(changed or 1)
        CardComposables.ActionCard(
            this.action,
            this.modifier,
            this.enabled,
            this.shape,
            this.color,
            this.contentColor,
            this.layoutInfo,
            this.elevation,
            this.source,
            this.content,
            composer,
            updatedFlags,
            this.defaults
        )
        return Unit
    }
}
