/*
 * Builds the dialog's full-screen content, but only while the dialog state is SHOWING: a pager
 * over `items`, a close button and a hint overlay that may or may not be shown. Several values
 * depend on the screen orientation: the rotation, two alignments, the close padding, the item
 * order and the start page. Each is kept in the composer and rebuilt only when its keys change.
 * The start page sets up the pager state. `PageSelectionEffect` is keyed on that state and on the
 * items and `onItemSelected`, and it also receives the hint flag. Every `U`/`Y` call below is
 * closed by a matching `o` call, so added or removed steps must keep these calls balanced and in
 * order.
 */
package app.dialog

import K0.y0_2
import N0.B0_2
import N0.D0_2
import N0.P1_2
import N0.S_2
import N0.m0_2
import N0.n0_2
import N0.o1_2
import N0.q0_2
import N0.q1_2
import N0.r1_2
import N0.v1
import Q7.u0_2
import androidx.compose.foundation.layout.FillElement
import app.close.CallbackLambda
import app.common.ListLambda
import app.effects.NoArgLambda
import app.list.StateLambda
import app.orientation.ScreenOrientation
import app.theme.ColorPalette
import app.theme.Dimens
import g1.M_2
import app.model2.G0_2
import app.model2.T0_2
import t0.f0_2
import w1.K_2
import x0.O_2
import N0.*
import Z0.*
import g1.*
import K0.*
import m0.*

class DialogContentLambda(
    @JvmField val items: ji.d_2<*>,
    @JvmField val initialIndex: Int,
    @JvmField val orientation: q0_2<ScreenOrientation>,
    @JvmField val onItemSelected: (Int) -> Unit,
    @JvmField val onClose: () -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val dismissState: q0_2<Boolean>
) : (m0.i_2, DialogState, N0.l_2, Int) -> Unit {

    // `scope` and `changed` are never read. Only `targetState` decides whether anything is
    // emitted, and `composer` is cast to `N0.m_2` for every later call.
    override fun invoke(scope: m0.i_2, targetState: DialogState, composer: N0.l_2, changed: Int) {
        // For any state other than SHOWING the method returns without calling the composer, so
        // nothing is emitted.
        if (targetState == DialogState.SHOWING) {
            L5.a_2.d(L5.c_2.a(composer), ColorPalette.statusBar, true, 12)
            val orientationState = orientation
            val composerImpl = composer as N0.m_2
            // Each cached block below compares the result of `J()` with this marker by identity
            // and builds a fresh value when they are the same object.
            val empty = N0.l_2.a_2.a

            // Hint rotation follows the screen orientation
            val rotationOrientation = orientationState.value
            // REVERSE_LANDSCAPE gives -90f and every other orientation gives 90f. The value is
            // rebuilt only when `rotationChanged` is true or the slot still holds `empty`, and it
            // is then stored with `f0`.
            composerImpl.U(98345934)
            val rotationChanged = composerImpl.f(rotationOrientation)
            var rotation = composerImpl.J()
            if (rotationChanged || rotation === empty) {
                rotation = D0_2.a(if (orientationState.value == ScreenOrientation.REVERSE_LANDSCAPE) -90.0f else 90.0f)
                composerImpl.f0(rotation)
            }
            val rotationState = rotation as m0_2
            // Each `U(key)` is paired with this `o(false)` before the next block starts, and each
            // block uses its own integer key.
            composerImpl.o(false)

            val hintAlignmentOrientation = orientationState.value
            composerImpl.U(98356280)
            val hintAlignmentChanged = composerImpl.f(hintAlignmentOrientation)
            var hintAlignment = composerImpl.J()
            if (hintAlignmentChanged || hintAlignment === empty) {
                // Reverse landscape picks `Z0.a_2.b` and every other orientation picks `Z0.a_2.c`.
                // The result is later cast to `Z0.d_2` to align the hint box.
                hintAlignment = v1.g(if (orientationState.value == ScreenOrientation.REVERSE_LANDSCAPE) Z0.a_2.b else Z0.a_2.c)
                composerImpl.f0(hintAlignment)
            }
            val hintAlignmentState = hintAlignment as q0_2<*>
            composerImpl.o(false)

            val closeAlignmentOrientation = orientationState.value
            composerImpl.U(98368089)
            val closeAlignmentChanged = composerImpl.f(closeAlignmentOrientation)
            var closeAlignment = composerImpl.J()
            if (closeAlignmentChanged || closeAlignment === empty) {
                // Same pattern for the close button: `Z0.a_2.a` in reverse landscape, `Z0.a_2.d`
                // otherwise. It is read when the close box modifier is built.
                closeAlignment = v1.g(if (orientationState.value == ScreenOrientation.REVERSE_LANDSCAPE) Z0.a_2.a else Z0.a_2.d)
                composerImpl.f0(closeAlignment)
            }
            val closeAlignmentState = closeAlignment as q0_2<*>
            composerImpl.o(false)

            val closePaddingOrientation = orientationState.value
            composerImpl.U(98379872)
            val closePaddingChanged = composerImpl.f(closePaddingOrientation)
            var closePadding = composerImpl.J()
            if (closePaddingChanged || closePadding === empty) {
                // Both branches pass `Dimens.edgePadding`, but in different argument positions and
                // with a different last integer (11 versus 14). The result pads the close icon.
                closePadding = v1.g(
                    if (orientationState.value == ScreenOrientation.REVERSE_LANDSCAPE)
                        androidx.compose.foundation.layout.a_2.c(0.0f, Dimens.edgePadding, 0.0f, 11)
                    else
                        androidx.compose.foundation.layout.a_2.c(Dimens.edgePadding, 0.0f, 0.0f, 14)
                )
                composerImpl.f0(closePadding)
            }
            val closePaddingState = closePadding as q0_2<*>
            composerImpl.o(false)

            // In reverse landscape the items are shown in reversed order
            val listOrientation = orientationState.value
            composerImpl.U(98391651)
            val itemList: List<*> = this.items
            val itemsChanged = composerImpl.f(itemList)
            // Kotlin's infix `or` does not short-circuit, so both `f` calls run on every pass
            // whatever the first one returns.
            val listKeysChanged = composerImpl.f(listOrientation) or itemsChanged
            var list = composerImpl.J()
            if (listKeysChanged || list === empty) {
                val shownItems: Any = if (orientationState.value == ScreenOrientation.REVERSE_LANDSCAPE) {
                    Ph.k(itemList)
                } else {
                    itemList
                }
                list = v1.g(shownItems)
                composerImpl.f0(list)
            }
            val listState = list as q0_2<*>
            composerImpl.o(false)

            val pageOrientation = orientationState.value
            composerImpl.U(98402967)
            val itemsChangedForPage = composerImpl.f(itemList)
            val pageKeysChanged = composerImpl.f(pageOrientation) or itemsChangedForPage
            val startIndex = initialIndex
            // The page is also keyed on `initialIndex` through `d`, so a new start index derives
            // the page again.
            val pageChanged = pageKeysChanged or composerImpl.d(startIndex)
            var page = composerImpl.J()
            if (pageChanged || page === empty) {
                // The start index is mirrored to match the reversed list. With 5 items and
                // `initialIndex` 1, reverse landscape starts at 5 - 1 - 1 = 3, which is the same
                // item.
                page = o1_2.a(if (orientationState.value == ScreenOrientation.REVERSE_LANDSCAPE) itemList.size - startIndex - 1 else startIndex)
                composerImpl.f0(page)
            }
            val pageState = page as n0_2
            composerImpl.o(false)

            val modifierCompanion = Z0.o_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            // The root box uses `fillMaxSize` with `ColorPalette.dialogBackground`, and its
            // measure policy is built from `Z0.b_2.e`.
            val rootModifier = androidx.compose.foundation.a_2.c(fillMaxSize, ColorPalette.dialogBackground, M_2.a_4)
            val center = Z0.b_2.e
            val rootMeasurePolicy: K_2 = t0.n_2.e(center, false)
            val rootKeyHash = composerImpl.P
            val rootLocals: B0_2 = composerImpl.l()
            val rootMaterialized = Z0.a_2.d(composerImpl, rootModifier)
            val nodeFactory = y1.k.b
            // Node emission sequence: after `Y`, either `k(nodeFactory)` or `i0` runs depending on
            // `O`. Then the measure policy, locals, key hash and modifier are applied in that
            // order. The close and hint boxes repeat this sequence with the same setters.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = y1.k.g
            P1_2.b(composerImpl, rootMeasurePolicy, setMeasurePolicy)
            val setLocals = y1.k.f
            P1_2.b(composerImpl, rootLocals, setLocals)
            val setKeyHash = y1.k.j_3
            // The key hash is written only when `O` is true or the value read back differs from
            // `rootKeyHash`.
            if (composerImpl.O || composerImpl.J() != rootKeyHash) {
                f.f_2.q(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
            }
            val setModifier = y1.k.d
            P1_2.b(composerImpl, rootMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // The pager starts at the page index computed above, which is mirrored in reverse
            // landscape.
            val currentPage = (pageState as r1_2).i()
            composerImpl.U(-119797025)
            val pagerItems = this.items
            val pagerItemsChanged = composerImpl.f(pagerItems)
            var pageCount = composerImpl.J()
            if (pagerItemsChanged || pageCount === empty) {
                // `ListLambda` over `items` gives the page count, and it is rebuilt only when the
                // `items` key differs.
                pageCount = ListLambda(pagerItems, 12)
                composerImpl.f0(pageCount)
            }
            val pageCountProvider = pageCount as () -> Int
            composerImpl.o(false)
            val pagerState = O_2.b(currentPage, pageCountProvider, composerImpl, 0, 2)

            composerImpl.U(-119794569)
            val rememberedSource = composerImpl.J()
            // This interaction source is used by the hint box click and passed to `T0_2.a`, whose
            // result goes to every pager page.
            val interactionSource = (if (rememberedSource === empty) F3.e_2.p(composerImpl) else rememberedSource) as s0.k
            composerImpl.o(false)
            val interactionState = T0_2.a(interactionSource, composerImpl)

            composerImpl.U(-119788586)
            var hintVisible = composerImpl.J()
            if (hintVisible === empty) {
                // The hint flag starts as false and is created only once. `PageSelectionEffect`
                // receives it, and the overlay check further down reads it.
                hintVisible = v1.g(false)
                composerImpl.f0(hintVisible)
            }
            val hintState = hintVisible as q0_2<Boolean>
            composerImpl.o(false)

            composerImpl.U(-119784378)
            val effectKeysChanged = composerImpl.f(pagerState) or composerImpl.f(pagerItems)
            val selectionCallback = onItemSelected
            val effectChanged = effectKeysChanged or composerImpl.f(selectionCallback)
            var effect = composerImpl.J()
            // The effect is rebuilt when the `pagerState`, `items` or `onItemSelected` key
            // differs. `orientation` and `hintState` are captured too but are not keys.
            if (effectChanged || effect === empty) {
                effect = PageSelectionEffect(pagerState, pagerItems, selectionCallback, orientation, hintState, null)
                composerImpl.f0(effect)
            }
            val effectBlock = effect as suspend oi.C_2.() -> Unit
            composerImpl.o(false)
            // `pagerState` is passed to `S_2.e` together with the effect block.
            S_2.e(composerImpl, pagerState, effectBlock)

            composerImpl.U(-119760867)
            val listChanged = composerImpl.f(listState)
            var pageKey = composerImpl.J()
            if (listChanged || pageKey === empty) {
                // Page keys come from `StateLambda` over `listState`, so they follow the order in
                // which the items are shown, reversed or not.
                pageKey = StateLambda(listState, 14)
                composerImpl.f0(pageKey)
            }
            val pageKeyProvider = pageKey as (Int) -> Any
            composerImpl.o(false)
            // The pager fills the screen. Each page is drawn by `PagerPageContent` with the shown
            // list, `enabled`, the interaction state and `rotationState`.
            G0_2.b(
                pagerState, fillMaxSize, null, null, 0.0f, null, null, false, pageKeyProvider, null, null,
                V0.g_2.b(-280744057, PagerPageContent(listState, enabled, interactionState, rotationState), composerImpl),
                composerImpl, 48
            )

            // Close button
            val closeSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 128)
            composerImpl.U(-119688559)
            val closeCallback = this.onClose
            val closeCallbackChanged = composerImpl.f(closeCallback)
            var closeClick = composerImpl.J()
            if (closeCallbackChanged || closeClick === empty) {
                // Rebuilt only when `onClose` differs. `dismissState` is taken from the instance
                // that made the first build, not used as a key.
                closeClick = CallbackLambda(closeCallback, dismissState, 1)
                composerImpl.f0(closeClick)
            }
            val onCloseClick = closeClick as () -> Unit
            composerImpl.o(false)
            // The close box is size 128, clickable through `onCloseClick`, and placed by the
            // orientation-dependent `closeAlignmentState`.
            val closeModifier = boxScope.a(
                androidx.compose.foundation.d_2.c(closeSize, false, null, onCloseClick, 7),
                closeAlignmentState.value as Z0.d_2
            )
            val topStart = Z0.b_2.a
            val closeMeasurePolicy: K_2 = t0.n_2.e(topStart, false)
            val closeKeyHash = composerImpl.P
            val closeLocals: B0_2 = composerImpl.l()
            val closeMaterialized = Z0.a_2.d(composerImpl, closeModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composerImpl, closeMeasurePolicy, setMeasurePolicy)
            P1_2.b(composerImpl, closeLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != closeKeyHash) {
                f.f_2.q(closeKeyHash, composerImpl, closeKeyHash, setKeyHash)
            }
            P1_2.b(composerImpl, closeMaterialized, setModifier)
            val iconModifier = androidx.compose.foundation.layout.a_2.j(
                boxScope.a(modifierCompanion, center),
                closePaddingState.value as f0_2
            )
            // The icon is aligned to `center` inside its box and padded by `closePaddingState`.
            y0_2.a(u0_2.d0(2131230946, 0, composerImpl), "close icon", iconModifier, ColorPalette.closeIcon, composerImpl, 48, 0)
            // Closes the close box started by its `Y`. The hint box and the root box are closed
            // the same way further down.
            composerImpl.o(true)

            // Hint overlay
            composerImpl.U(-119666677)
            // Only when the hint flag is true: a box of size 160 combined with the current value
            // of `rotationState`, so it follows the same -90f/90f choice as the pages.
            if (hintState.value) {
                val hintBase = G.f_2.Z(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 160), (rotationState as q1_2).i())
                composerImpl.U(-119655597)
                var hintClick = composerImpl.J()
                if (hintClick === empty) {
                    // The click handler is created once and never re-keyed. The click is wired
                    // together with the shared `interactionSource`.
                    hintClick = NoArgLambda(20)
                    composerImpl.f0(hintClick)
                }
                val onHintClick = hintClick as () -> Unit
                composerImpl.o(false)
                val hintModifier = boxScope.a(
                    androidx.compose.foundation.d_2.b(hintBase, interactionSource, null, false, null, onHintClick, 28),
                    hintAlignmentState.value as Z0.d_2
                )
                val hintMeasurePolicy: K_2 = t0.n_2.e(topStart, false)
                val hintKeyHash = composerImpl.P
                val hintLocals: B0_2 = composerImpl.l()
                val hintMaterialized = Z0.a_2.d(composerImpl, hintModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, hintMeasurePolicy, setMeasurePolicy)
                P1_2.b(composerImpl, hintLocals, setLocals)
                if (composerImpl.O || composerImpl.J() != hintKeyHash) {
                    f.f_2.q(hintKeyHash, composerImpl, hintKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, hintMaterialized, setModifier)
                val labelModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.a_2.k(modifierCompanion, Dimens.edgePadding),
                            ColorPalette.hintBackground,
                            A0.h_2.a(8)
                        ),
                        Dimens.innerPadding
                    ),
                    Z0.b_2.h
                )
                val label = a.a_2.N(2131886578, composerImpl)
                val labelColor = ColorPalette.hintText
                // The label uses `ColorPalette.hintText` on a `hintBackground` with corner radius
                // 8, has edge and inner padding, and is aligned by `Z0.b_2.h`.
                F.o_2.i(label, labelModifier, g1.v_2(labelColor), 3, null, 0, 0, composerImpl, 0, 112)
                composerImpl.o(true)
            }
            // Ends the group started before the hint check, whether or not the hint was emitted.
            // The final `o(true)` then closes the root box.
            composerImpl.o(false)
            composerImpl.o(true)
        }
    }
}
