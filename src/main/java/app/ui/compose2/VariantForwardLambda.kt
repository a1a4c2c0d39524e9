/*
 * Re-runs one of three layouts with captured arguments, and the public constructor used fixes the
 * mode. Mode 0 calls ButtonLayouts.buttonRow, mode 1 calls ButtonLayouts.appBar and mode 2 calls
 * BarLayouts.barLayout. The leading and trailing fields are typed Any? because each mode stores
 * different kinds of value there. invoke casts them back to the types stored by that mode's
 * constructor, so the casts hold only for instances built through the matching constructor.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import layout.ContentPadding
import layout.SlotScope
import runtime.ChangedFlags
import runtime.ComposeContext
import ui.UiModifier
import widgets.BarLayouts
import N0.*

/**
 * Restart lambda for three layouts; [mode] selects which one is called again
 * with the captured arguments.
 */
class VariantForwardLambda private constructor(
    val mode: Int,
    val changedFlags: Int,
    val modifier: UiModifier,
    val color: Long,
    val contentColor: Long,
    val alpha: Float,
    val content: ComposableBlock,
    val leading: Any?,
    val trailing: Any?
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {

    // Mode 2: leading and trailing hold the two extra blocks passed to barLayout after content.
    constructor(
        changedFlags: Int,
        modifier: UiModifier,
        color: Long,
        contentColor: Long,
        alpha: Float,
        content: ComposableBlock,
        leading: ComposableBlock,
        trailing: ComposableBlock,
        extraFlags: Int
    ) : this(2, changedFlags, modifier, color, contentColor, alpha, content, leading, trailing)

    // Mode 0: leading holds the ContentPadding and trailing holds the SlotScope.
    constructor(
        color: Long,
        contentColor: Long,
        alpha: Float,
        padding: ContentPadding,
        scope: SlotScope,
        modifier: UiModifier,
        content: ComposableBlock,
        changedFlags: Int
    ) : this(0, changedFlags, modifier, color, contentColor, alpha, content, padding, scope)

    // Mode 1: leading holds the headline function and trailing holds the trailing block.
    constructor(
        headline: Function2<ComposeContext, Int, Unit>,
        modifier: UiModifier,
        content: ComposableBlock,
        trailing: ComposableBlock,
        color: Long,
        contentColor: Long,
        alpha: Float,
        changedFlags: Int
    ) : this(1, changedFlags, modifier, color, contentColor, alpha, content, headline, trailing)

    override fun invoke(
        p1: ComposeContext,
        p2: Int
    ) {
        when (mode) {
            0 -> {
                // Bit 0 is forced on in the captured word before the update, as in mode 1.
                val defaultFlags = ChangedFlags.update(changedFlags or 1)
                val contentLambda = content
                val middleContent = trailing as SlotScope
                val sidePadding = modifier
                // buttonRow takes color, contentColor and alpha, then the padding, the scope, the
                // modifier and content, followed by the composer and flags.
                ButtonLayouts.buttonRow(
                    color,
                    contentColor,
                    alpha,
                    leading as ContentPadding,
                    middleContent,
                    sidePadding,
                    contentLambda,
                    p1,
                    defaultFlags
                )
            }
            1 -> {
                val defaultFlags = ChangedFlags.update(changedFlags or 1)
                // The local named headline is the trailing block; the headline function stored in
                // leading is passed first.
                val headline = trailing as ComposableBlock
                val startColor = color
                ButtonLayouts.appBar(
                    leading as Function2<ComposeContext, Int, Unit>,
                    modifier,
                    content,
                    headline,
                    startColor,
                    contentColor,
                    alpha,
                    p1,
                    defaultFlags
                )
            }
            else -> {
                // Mode 2 updates a fixed constant instead of the captured word and passes
                // changedFlags itself as barLayout's first argument.
                val defaultFlags = ChangedFlags.update(14352385)
                val headline = leading as ComposableBlock
                val subhead = trailing as ComposableBlock
                val contentLambda = content
                BarLayouts.barLayout(
                    changedFlags,
                    modifier,
                    color,
                    contentColor,
                    alpha,
                    contentLambda,
                    headline,
                    subhead,
                    p1,
                    defaultFlags
                )
            }
        }
    }
}
