/*
 * Composes content in a row whose emphasis follows the surrounding palette. Mode 0 emits one row
 * node with start arrangement and vertical centring. Its modifier is built from shape, a mode 7
 * ModeLambda over state and ButtonLayouts.minSize, and content is called with RowContent as scope.
 * The other mode picks a value for AlphaLocal from the current color and palette, then composes a
 * fresh mode 0 instance under that value.
 */
package app.ui.compose2

import graphics.ColorValue
import graphics.GraphicsUtils
import helpers.NodeHelpers
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import lambdas.LambdaFactory
import layout.Arrangements
import layout.ContentPadding
import layout.LayoutLines
import layout.RowContent
import layout.RowPolicies
import layout.SlotScope
import node.NodeOps
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.LocalProvider
import runtime.NodeUpdater
import text.ModeLambda
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import N0.*

/**
 * Mode 0 lays out [content] in a padded row; the other mode provides the content alpha
 * chosen from the current color's luminance and then composes mode 0.
 */
class PaddedContentLambda(val state: SlotScope, val shape: ContentPadding, val content: ComposableBlock, val mode: Int) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(p1: ComposeContext, p2: Int) {
        when (mode) {
            0 -> {
                val changed = p2
                // Skips the whole group only when the low two bits of changed are 2 and the
                // composer can skip.
                if ((changed and 3) != 2 || !(p1 as ComposeContextImpl).canSkip()) {
                    val fillMax = androidx.compose.foundation.layout.c_2.e(EmptyModifier.instance, 1.0f)
                    val firstLine = LayoutLines.first
                    val padded = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.a_2.j(Modifiers.attach(fillMax, ModeLambda(state, 7)), shape),
                        ButtonLayouts.minSize
                    )
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, p1, 54)
                    val composerImpl = p1 as ComposeContextImpl
                    val keyHash = composerImpl.keyHash
                    val locals = composerImpl.currentLocals()
                    val materialized = Modifiers.materialize(p1, padded)
                    val nodeFactory = NodeOps.factory
                    // Opens the row node: it is created from NodeOps.factory while inserting and
                    // reused from the previous composition otherwise.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Policy, locals, key hash and modifier are set before content runs, and the
                    // key hash only when it is new or has changed.
                    NodeUpdater.set(p1, rowPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(p1, locals, NodeOps.setLocals)
                    val keyHashSetter = NodeOps.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(p1, materialized, NodeOps.setModifier)
                    // Content is composed inside the open node with RowContent.instance as its
                    // receiver and 6 as its flags.
                    content.call(RowContent.instance, p1, 6)
                    composerImpl.endNode(true)
                } else {
                    (p1 as ComposeContextImpl).skipToGroupEnd()
                }
            }
            else -> {
                val changed = p2
                if ((changed and 3) != 2 || !(p1 as ComposeContextImpl).canSkip()) {
                    val alphaLocal = AlphaLocal.local
                    val colorLocal = ColorLocal.local
                    val currentComposer = p1 as ComposeContextImpl
                    // The current color is read in its packed Long form for the luminance check.
                    val color = (currentComposer.consume(colorLocal) as ColorValue).packed
                    // Higher alpha for dark content on a light palette and for light content on a dark one.
                    val highContrast = if ((currentComposer.consume(PaletteLocal.local) as Palette).lightMode()) {
                        // Example: luminance 0.8 on a light palette gives 0.74, and the same color
                        // on a dark palette gives 0.6. A luminance of exactly 0.5 gives 0.6 on
                        // either palette.
                        GraphicsUtils.luminance(color) > 0.5
                    } else {
                        GraphicsUtils.luminance(color) < 0.5
                    }
                    // The chosen alpha is in effect for the mode 0 lambda, which shares this
                    // instance's state, shape and content.
                    LocalProvider.provide(
                        alphaLocal.provides(if (highContrast) 0.74f else 0.6f),
                        LambdaFactory.composable(600325466, PaddedContentLambda(state, shape, content, 0), p1),
                        p1,
                        56
                    )
                } else {
                    (p1 as ComposeContextImpl).skipToGroupEnd()
                }
            }
        }
    }
}
