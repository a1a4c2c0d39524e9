/*
 * Two-argument callback that branches on kind and casts state and both arguments to the types that
 * branch expects. Each kind must be paired with a matching state type, or the cast throws
 * ClassCastException. Many branches render composable content, either with flags from
 * ChangedFlags.update(1) or by skipping when the composer allows. Others align inside packed
 * sizes, fold decorations, or handle drags, slider values, flings, pager indexes, layer drawing
 * and bottom sheet anchors. Any kind without its own branch renders WrappedContent.
 */
package app.media

import anchors.AnchorBuilder
import anchors.AnchorMap
import animation.VisibilityPhase
import animation.VisibilityTransition
import app.ui.compose.Scope
import app.util4.PackedOffset
import callbacks.RectPredicate
import composition.ChangedFlags
import composition.FloatState
import composition.IntState
import composition.LocalProviders
import composition.ObservedState
import composition.TreeComposer
import composition.TreeComposerImpl
import concurrency.CoroutineLauncher
import destinations.RouteEntry
import gesture.PointerChange
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.GraphicsConversions
import grid.SpanScope
import grid.SpanValue
import helpers.Compositions
import kotlin.jvm.internal.Lambda
import layers.LayerHandle
import material.AnchorSetup
import material.BottomSheetHolder
import material.LabelHolder
import material.SheetContent
import material.SheetPosition
import material.Texts
import modifiers.Aligner
import modifiers.ComposedDecoration
import modifiers.Decoration
import modifiers.DecorationElement
import modifiers.Decorations
import modifiers.EmptyDecoration
import modifiers.HorizontalAligner
import modifiers.VerticalAligner
import nodes.LayerNode
import nodes.NodeCallbacks
import nodes.Owners
import nodes.UiNodeOps
import offsets.IntPacking
import paging.PagerModel
import platform.HostView
import platform.ViewContent
import platform.WrappedContent
import popups.DialogContent
import popups.PopupContent
import screens.ScreenHost
import scrolling.FlingTask
import scrolling.ScrollNode
import scrolling.ScrollReceiver
import sliders.SliderState
import theme.ColorsLocals
import theme.ContentAlphaLocals
import theme.ContentColorLocals
import theme.ThemeColors
import transitions.AnimatedContentBlock
import units.ConstraintsValue
import units.Direction
import units.OffsetValue
import units.SizeValue
import android.graphics.RectF
import N0.*

/** Two-argument callbacks; [kind] selects which one runs against [state]. */
@Suppress("UNCHECKED_CAST")
class DispatchLambda3 : Lambda<Any?>, (Any?, Any?) -> Any? {
    // Every branch casts this value to the type its kind expects.
    val state: Any?
    val kind: Int

    // kind is fixed at construction, so each instance always runs the same branch.
    constructor(state: Any?, kind: Int) : super(2) {
        this.state = state
        this.kind = kind
    }

    /** The middle argument is not used. */
    constructor(state: Any?, tag: Int, kind: Int) : super(2) {
        this.state = state
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val layoutModifierNode = p1 as TreeComposer
            // Several render branches below pass the same ChangedFlags.update(1) value as their
            // flags.
            val m0A = ChangedFlags.update(1)
            HandleComposables.render(state as Scope, layoutModifierNode, m0A)

            Unit
        }

        1 -> {
            val p1 = p1 as PointerChange
            // Only the packed offset value reaches Store.onDrag.
            val p2 = (p2 as PackedOffset).packed
            (state as Store).onDrag(p2)
            Unit
        }

        2 -> {
            val pVar = p1 as TreeComposer
            (state as OverlayContent).render(ChangedFlags.update(1), pVar)
            Unit
        }

        3 -> {
            val pVar2 = p1 as TreeComposer
            val p2 = (p2 as Number).toInt()
            // The group is skipped when bits 0–1 equal 2 and the composer is skipping. Flags 6
            // give 6 and 3 = 2, which can skip; flags 3 give 3, which always renders.
            if ((p2 and 3) == 2 && (pVar2 as TreeComposerImpl).isSkipping()) {
                (pVar2 as TreeComposerImpl).skipToEnd()
            } else {
                val composer = pVar2 as TreeComposerImpl
                val tickLabelStyle = (composer.read(ContentColorLocals.localContentColor) as ColorValue).value
                val isLight = (composer.read(ColorsLocals.localColors) as ThemeColors).isLight()
                val eVar = ContentAlphaLocals.localContentAlpha
                // Alpha is 1.0 when the content color's luminance is on the far side of 0.5 for
                // the theme, otherwise 0.87. In a light theme, luminance 0.9 gives 1.0 and 0.2
                // gives 0.87; a dark theme reverses this.
                val f2 = if (isLight) {
                    if (GraphicsConversions.luminance(tickLabelStyle) > 0.5f) 1.0f else 0.87f
                } else {
                    if (GraphicsConversions.luminance(tickLabelStyle) < 0.5f) 1.0f else 0.87f
                }
                // The chosen alpha is provided only while the content in state runs inside this
                // call.
                LocalProviders.provide(eVar.provides(f2), state as Function2<Any?, Any?, Any?>, pVar2, 8)
            }
            Unit
        }

        4 -> {
            val aVar2 = p1 as RectF
            val rectVar = p2 as RectF
            val i3 = GraphicsConversions.toBounds(aVar2)
            val e2 = GraphicsConversions.toBounds(rectVar)
            // Predicate kind 14 accepts any overlap between the two bounds. Every other predicate
            // kind asks whether the second rectangle contains the first one's center.
            val aVar = (state as RectPredicate).kind
            when (aVar) {
                14 -> i3.overlaps(e2)
                else -> e2.contains(i3.center())
            }
        }

        5 -> {
            val density = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            ((state as SliderState).position as FloatState).setFloat(density)
            Unit
        }

        6 -> {
            (state as SheetContent).render(ChangedFlags.update(1), p1 as TreeComposer)
            Unit
        }

        7 -> {
            val dVar2 = (p1 as SizeValue).packed
            // The constraints' maximum height, as a float, goes to AnchorSetup together with the
            // packed content size.
            val dVar = ConstraintsValue.maxHeight((p2 as ConstraintsValue).packed).toFloat()
            val state = state as BottomSheetHolder
            val h12 = AnchorSetup(dVar, dVar2, state)
            val axVar = AnchorBuilder()
            // AnchorSetup fills the builder. Its anchors serve both as the new AnchorMap and as
            // the lookup for choosing the target below.
            h12.invoke(axVar)
            val map = axVar.anchors
            val cbRecreateWithContentSize = AnchorMap(map)
            // Only ordinals 0, 1 and 2 are handled; any other ordinal throws
            // NoWhenBranchMatchedException.
            val ordinal = ((state.draggable.current as ObservedState).getValue() as SheetPosition).ordinal
            // Outside the hidden position, the first anchor present of PartiallyExpanded and Expanded wins.
            val target = if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                // For example, ordinal 2 with anchors Hidden and Expanded gives Expanded, and with
                // only Hidden it gives Hidden.
                if (map.containsKey(SheetPosition.PartiallyExpanded)) {
                    SheetPosition.PartiallyExpanded
                } else if (map.containsKey(SheetPosition.Expanded)) {
                    SheetPosition.Expanded
                } else {
                    SheetPosition.Hidden
                }
            } else {
                SheetPosition.Hidden
            }
            // The result pairs the new anchors with the chosen target position.
            Pair(cbRecreateWithContentSize, target)
        }

        8 -> {
            val p1 = p1 as TreeComposer
            if (((p2 as Number).toInt() and 3) != 2 || !(p1 as TreeComposerImpl).isSkipping()) {
                // The label text is the only argument this call takes from state.
                Texts.text(
                    (state as LabelHolder).label.text, null, 0L, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070
                )
            } else {
                (p1 as TreeComposerImpl).skipToEnd()
            }
            Unit
        }

        9 -> {
            (state as PopupContent).render(ChangedFlags.update(1), p1 as TreeComposer)
            Unit
        }

        10 -> {
            (state as DialogContent).render(ChangedFlags.update(1), p1 as TreeComposer)
            Unit
        }

        // This is one fold step. The accumulated decoration p1 is extended with p2, and p2 is
        // first built from its factory when it is a ComposedDecoration.
        11 -> {
            val modifier = p1 as Decoration
            var modifier2: Decoration = p2 as DecorationElement
            if (modifier2 is ComposedDecoration) {
                val factory = modifier2.factory
                val composer = state as TreeComposer
                // The factory runs against the composer held in state, starting from
                // EmptyDecoration with flags 0, and its output is materialized before being
                // appended.
                modifier2 = Decorations.materialize(
                    composer,
                    factory.invoke(EmptyDecoration, composer, 0) as Decoration
                )
            }
            modifier.then(modifier2)
        }

        12 -> {
            ScreenHost.render(state as RouteEntry, p1 as TreeComposer, ChangedFlags.update(1))
            Unit
        }

        13 -> {
            val transition = p1 as VisibilityPhase
            val prevState = p2 as VisibilityPhase
            val state = state as VisibilityTransition
            // For example, PostExit following PreEnter gives false even when the transition is
            // idle.
            transition == VisibilityPhase.PostExit && prevState == VisibilityPhase.PostExit && !state.transition.active
        }

        14 -> {
            (state as AnimatedContentBlock).render(ChangedFlags.update(1), p1 as TreeComposer)
            Unit
        }

        15 -> {
            val density = (p1 as Number).toFloat()
            val density2 = (p2 as Number).toFloat()
            val d2 = state as ScrollNode
            // The fling task gets both values and the node. The branch returns true at once,
            // without waiting for the task.
            CoroutineLauncher.launch(d2.launchScope(), block = FlingTask(d2, density, density2, null))
            true
        }

        16 -> {
            val dVar5 = (p1 as SizeValue).packed
            var r55 = p2 as Direction
            val valueVar = state as VerticalAligner
            // The low 32 bits of the packed size give the height. A 100×40 size aligns within 40,
            // and the offset packs x = 0 with the aligned y.
            val i12 = (dVar5 and 4294967295L).toInt()
            val valueD = IntPacking.pack(0, valueVar.align(0, i12))
            OffsetValue(valueD)
        }

        17 -> {
            val dVar6 = (p1 as SizeValue).packed
            val r5 = p2 as Direction
            val valueVar2 = state as Aligner
            // Two-dimensional aligners place a zero size inside the whole packed size and take the
            // layout direction into account.
            val valueD2 = valueVar2.align(0L, dVar6, r5)
            OffsetValue(valueD2)
        }

        18 -> {
            val dVar7 = (p1 as SizeValue).packed
            var r57 = p2 as Direction
            val valueVar3 = state as HorizontalAligner
            // The high 32 bits give the width. Only x is aligned, with the direction applied, and
            // y stays 0.
            val i13 = (dVar7 shr 32).toInt()
            val valueD5 = IntPacking.pack(valueVar3.align(0, i13, r57), 0)
            OffsetValue(valueD5)
        }

        19 -> {
            val p1Var = p1 as SpanScope
            (p2 as Number).toInt()
            // The span from the lambda in state is rewrapped as a new SpanValue.
            val iD = ((state as Function1<Any?, Any?>).invoke(p1Var) as SpanValue).packed
            SpanValue(iD)
        }

        20 -> {
            val p1 = p1 as TreeComposer
            if (((p2 as Number).toInt() and 3) != 2 || !(p1 as TreeComposerImpl).isSkipping()) {
                // Each function in the list gets its own UI node, created while inserting and
                // reused otherwise.
                for (obj in state as List<*>) {
                    val gVar = obj as Function2<Any?, Any?, Any?>
                    val pVar = p1 as TreeComposerImpl
                    val keyHash = pVar.compoundKey
                    val factory = UiNodeOps.create
                    pVar.startNode()
                    if (pVar.inserting) {
                        pVar.createNode(factory)
                    } else {
                        pVar.useNode()
                    }
                    val setter = UiNodeOps.setKeyHash
                    // The key hash is written only on insertion or when the slot holds a different
                    // hash, so an unchanged node skips the setter.
                    if (pVar.inserting || pVar.nextSlot() != keyHash) {
                        Compositions.applyKeyHash(keyHash, pVar, keyHash, setter)
                    }
                    gVar.invoke(p1, 0)
                    // endGroup(true) closes the node opened by startNode before the next item
                    // begins.
                    pVar.endGroup(true)
                }
            } else {
                (p1 as TreeComposerImpl).skipToEnd()
            }
            Unit
        }

        21 -> {
            val h0Var = p1 as ScrollReceiver
            val int = (p2 as Number).toInt()
            val i0Var = state as PagerModel
            // The pager clamps the requested index before storing it as the current index.
            val state = i0Var.clampIndex(int)
            (i0Var.currentIndex as IntState).setInt(state)
            Unit
        }

        22 -> {
            val r52 = p1 as DrawCanvas
            val rVar2 = p2 as LayerHandle
            val e0Var = state as LayerNode
            // A detached node only sets invalidatePending = true. Drawing and read observation
            // happen only once the node is attached.
            if (e0Var.layoutNode.isAttached()) {
                val tVar = Owners.require(e0Var.layoutNode) as HostView
                // NodeAction(11, …) runs inside observeReads with onCommit as the callback, after
                // which the pending flag is cleared.
                tVar.getSnapshotObserver().observeReads(e0Var, NodeCallbacks.onCommit, NodeAction(11, e0Var, r52, rVar2))
                e0Var.invalidatePending = false
            } else {
                e0Var.invalidatePending = true
            }
            Unit
        }

        23 -> {
            val pVar = p1 as TreeComposer
            if (((p2 as Number).toInt() and 3) != 2 || !(pVar as TreeComposerImpl).isSkipping()) {
                (state as ViewContent).render(0, pVar)
            } else {
                (pVar as TreeComposerImpl).skipToEnd()
            }
            Unit
        }

        else -> {
            (state as WrappedContent).render(ChangedFlags.update(1), p1 as TreeComposer)
            Unit
        }
    }
}
