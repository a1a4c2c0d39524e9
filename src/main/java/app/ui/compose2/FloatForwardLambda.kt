/*
 * Re-runs TextFields.fieldLayout with the eleven values captured at construction when the runtime
 * calls it with a composer. The changed argument p2 is not read.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import layout.ContentPadding
import runtime.ChangedFlags
import runtime.ComposeContext
import ui.UiModifier
import N0.*

/**
 * Restart lambda that calls [TextFields.fieldLayout] again with the captured arguments.
 */
class FloatForwardLambda(
    val modifier: UiModifier,
    val content: Function2<ComposeContext, Int, Unit>,
    val leadingIcon: ComposableBlock?,
    val trailingIcon: ComposableBlock?,
    val prefix: ComposableBlock?,
    val suffix: ComposableBlock?,
    val enabled: Boolean,
    val progress: Float,
    val onProgressChange: Function1<Float, Unit>,
    val placeholder: ComposableBlock?,
    val shape: ContentPadding,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(
        p1: ComposeContext,
        p2: Int
    ) {
        // Bit 0 of the captured flag word is forced on before ChangedFlags.update on every
        // restart.
        val defaultFlags = ChangedFlags.update(changedFlags or 1)
        // The composer p1 sits between the captured values and the single flag word.
        TextFields.fieldLayout(
            modifier,
            content,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            enabled,
            progress,
            onProgressChange,
            placeholder,
            shape,
            p1,
            defaultFlags
        )
    }
}
