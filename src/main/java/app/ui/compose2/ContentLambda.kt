/*
 * Acts as a two-argument callback whose work depends on mode. Modes 0 and 1 take two IntBounds and
 * store a PivotValue in state. That value holds where the middle of the content's overlap with the
 * container sits, as a fraction of the content's width and height. Other modes take a composer and
 * a changed mask and compose the Function2 held in state.value. Mode 2 composes it inside a new
 * box node, mode 4 inside Containers.container, and the rest compose it directly.
 */
package app.ui.compose2

import containers.Containers
import graphics.GraphicsUtils
import graphics.PivotValue
import helpers.NodeHelpers
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import lambdas.LambdaFactory
import layout.BoxPolicies
import node.NodeOps
import platform.PlatformLocals
import platform.PlatformSemantics
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.MutableValue
import runtime.NodeUpdater
import semantics.SemanticsModifiers
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import unit.IntBounds
import widgets.WidgetMetrics
import widgets.WidgetSemantics
import N0.*

/**
 * Multi-mode lambda: modes 0 and 1 store a pivot computed from two bounds in [state],
 * the other modes compose the content held in [state].
 */
class ContentLambda(val state: MutableValue, val mode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = EmptyModifier.instance
        when (mode) {
            0 -> {
                // p1 is read as the container and p2 as the content; arguments of any other type
                // throw ClassCastException here.
                val containerBounds = p1 as IntBounds
                val contentBounds = p2 as IntBounds
                val metric = LayoutMetrics.defaultValue
                // Horizontal fraction of the content's centre inside the overlap.
                val left = if (contentBounds.left < containerBounds.right) {
                    // Content that ends at or before the container's left edge gives 1, and
                    // content starting at or past the container's right edge falls to the outer
                    // branch and gives 0.
                    if (contentBounds.right <= containerBounds.left) {
                        1f
                    } else if (contentBounds.width() != 0) {
                        // Example: container 0..100 and content 80..180 of width 100 give
                        // overlapLeft 80. The midpoint is (100 + 80) / 2 = 90 by integer division,
                        // and (90 - 80) / 100 = 0.1.
                        val overlapLeft = max(containerBounds.left, contentBounds.left)
                        ((min(containerBounds.right, contentBounds.right) + overlapLeft) / 2 - contentBounds.left).toFloat() / contentBounds.width()
                    } else {
                        // Zero-width content yields 0 instead of the NaN that a 0f / 0 division
                        // would give.
                        0f
                    }
                } else 0f
                // Vertical fraction of the content's centre inside the overlap.
                val top = if (contentBounds.top < containerBounds.bottom) {
                    // The same rule applies vertically: content entirely above the container gives
                    // 1, and content starting at or below its bottom gives 0.
                    if (contentBounds.bottom <= containerBounds.top) {
                        1f
                    } else if (contentBounds.height() != 0) {
                        val overlapTop = max(containerBounds.top, contentBounds.top)
                        ((min(containerBounds.bottom, contentBounds.bottom) + overlapTop) / 2 - contentBounds.top).toFloat() / contentBounds.height()
                    } else {
                        0f
                    }
                } else 0f
                // Packs the horizontal fraction first and the vertical one second, replacing
                // whatever state held before.
                state.value = PivotValue(GraphicsUtils.packFloats(left, top))
            }
            1 -> {
                val containerBounds = p1 as IntBounds
                val contentBounds = p2 as IntBounds
                val metric = WidgetMetrics.defaultValue
                // Horizontal fraction of the content's centre inside the overlap.
                val left = if (contentBounds.left < containerBounds.right) {
                    if (contentBounds.right <= containerBounds.left) {
                        1f
                    } else if (contentBounds.width() != 0) {
                        val overlapLeft = max(containerBounds.left, contentBounds.left)
                        ((min(containerBounds.right, contentBounds.right) + overlapLeft) / 2 - contentBounds.left).toFloat() / contentBounds.width()
                    } else {
                        0f
                    }
                } else 0f
                // Vertical fraction of the content's centre inside the overlap.
                val top = if (contentBounds.top < containerBounds.bottom) {
                    if (contentBounds.bottom <= containerBounds.top) {
                        1f
                    } else if (contentBounds.height() != 0) {
                        val overlapTop = max(containerBounds.top, contentBounds.top)
                        ((min(containerBounds.bottom, contentBounds.bottom) + overlapTop) / 2 - contentBounds.top).toFloat() / contentBounds.height()
                    } else {
                        0f
                    }
                } else 0f
                state.value = PivotValue(GraphicsUtils.packFloats(left, top))
            }
            // Mode 2 emits one box node and composes the stored content inside it.
            2 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                // Composition runs unless the low two bits of changed are exactly 2 and the
                // composer reports it can skip; in that case the whole group is skipped.
                if ((changed and 3) != 2 || !(composer as ComposeContextImpl).canSkip()) {
                    val semanticsModifier = SemanticsModifiers.withSemantics(emptyModifier, false, WidgetSemantics.properties)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val composerImpl = composer as ComposeContextImpl
                    // The key hash and current locals are read before the node is opened and are
                    // written into it below.
                    val keyHash = composerImpl.keyHash
                    val locals = composerImpl.currentLocals()
                    val materialized = Modifiers.materialize(composer, semanticsModifier)
                    val nodeFactory = NodeOps.factory
                    composerImpl.startNode()
                    // While inserting, a new node is built from NodeOps.factory; otherwise the
                    // node from the previous composition is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are pushed into the node in
                    // that order before the content is composed.
                    NodeUpdater.set(composer, boxPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    val keyHashSetter = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    (state.value as Function2<ComposeContext, Int, Unit>).invoke(composer, 0)
                    // Closes the node opened by startNode after the stored content has composed
                    // inside it.
                    composerImpl.endNode(true)
                } else {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                }
            }
            // Mode 3 composes the stored content directly, without a node of its own.
            3 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposeContextImpl).canSkip()) {
                    (state.value as Function2<ComposeContext, Int, Unit>).invoke(composer, 0)
                } else {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                }
            }
            // Mode 4 places the content in Containers.container under a PlatformSemantics wrapper.
            // The container's body is a mode 3 ContentLambda over the same state.
            4 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposeContextImpl).canSkip()) {
                    Containers.container(
                        SemanticsModifiers.withSemantics(emptyModifier, false, PlatformSemantics.properties),
                        LambdaFactory.composable(-533674951, ContentLambda(state, 3), composer),
                        composer,
                        48
                    )
                } else {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposeContextImpl).canSkip()) {
                    val local = PlatformLocals.local
                    (state.value as Function2<ComposeContext, Int, Unit>).invoke(composer, 0)
                } else {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
