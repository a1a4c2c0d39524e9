/*
 * Re-runs ActionButtons.actionButton with the five values captured at construction and the
 * composer the runtime supplies. The changed argument is not read.
 */
package app.ui.compose2

import controls.ActionButtons
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import layout.ContentPadding
import runtime.ChangedFlags
import runtime.ComposeContext
import ui.UiModifier
import N0.*

/**
 * Restart lambda that calls [ActionButtons.actionButton] again with the captured arguments.
 */
class FunctionForwardLambda(
    val onClick: Function0<Unit>,
    val modifier: UiModifier,
    val enabled: Boolean,
    val shape: ContentPadding,
    val content: ComposableBlock,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(
        composer: ComposeContext,
        changed: Int
    ) {
        // Only the first flag word gets bit 0 set and is updated; changedFlags2 is passed through
        // as stored.
        val defaultFlags = ChangedFlags.update(changedFlags or 1)
        ActionButtons.actionButton(
            onClick,
            modifier,
            enabled,
            shape,
            content,
            composer,
            defaultFlags,
            changedFlags2
        )
    }
}
