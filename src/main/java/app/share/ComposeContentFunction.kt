/*
 * Composes one of five screen contents from a single Function3 object, with the integer branch
 * choosing which body invoke runs. The choices are a screen view model's content, an options card,
 * a rating sheet with icons, a not-enough-credits dialog, or prompt content for a DetailViewModel.
 * Both constructors fill the same six fields. invoke reads each field by casting it to the type
 * its branch expects, so the values passed in must match the branch or the cast throws
 * ClassCastException. Every branch first checks the change bits in p3 and may skip its work.
 * Otherwise it builds event handlers, reusing those returned by J() unless an input changed, and
 * passes them to a content function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import K0.U1_2
import K0.s2_2
import N0.P1_2
import N0.n0_2
import N0.q0_2
import N0.r1_2
import Q7.u0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import kotlin.reflect.KFunction
import app.rating.onRatingSubmitted
import app.presentation.ScreenViewModel as N_2
import app.presentation.handleInteractions
import N0.*
import Z0.*
import K0.*

/**
 * Bottom sheet and list item contents; [branch] selects which content is composed.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentFunction : Function3<Any?, Any?, Any?, Any?> {
    // Values 0 to 3 each select their own body in invoke. Any other value, including a negative
    // one, runs the else body, which shows prompt content for a DetailViewModel.
    @JvmField val branch: Int
    // Each branch casts this differently: ScreenViewModel for 0, OptionWrapper for 1, ie.h_2 for
    // 2, NotEnoughCreditsViewState for 3 and DetailViewModel for the else branch.
    @JvmField val model: Any?
    @JvmField val target: oi.C_2
    // Branches 0, 2, 3 and else cast this to s2_2, while branch 1 casts it to u0.y_2, so each
    // value suits only one of these two groups.
    @JvmField val host: Any?
    @JvmField val callback: Function<*>
    // Branches 0, 2 and else read this as a q0_2 whose value is the content state. Branch 1 reads
    // it as an n0_2 and r1_2 index holder, and branch 3 uses it as the button's Function0.
    @JvmField val stateSource: Any?

    constructor(model: Any?, target: oi.C_2, host: Any?, callback: Function<*>, stateSource: N0.t1_2, branch: Int) {
        this.branch = branch
        this.model = model
        this.target = target
        this.host = host
        this.callback = callback
        this.stateSource = stateSource
    }

    // Takes host as s2_2 and the callback as a Function0, which fits the branches that cast them
    // that way. stateSource stays untyped, so branch 3 can receive its button action here.
    constructor(target: oi.C_2, host: s2_2, callback: Function0<*>, model: Any?, stateSource: Any?, branch: Int) {
        this.branch = branch
        this.target = target
        this.host = host
        this.callback = callback
        this.model = model
        this.stateSource = stateSource
    }

    // No branch reads p1. p2 must be the composer and p3 a Number holding the change bits, and
    // every path returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {

            0 -> {
                val composer = p2 as N0.l_2
                val changed = (p3 as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4. Only a result of 16 (bit 4 set, bit 0 clear),
                // together with A() returning true, takes the skip path through O(). For example,
                // changed = 16 or 0x12 can skip, while 17 or 0 always composes.
                if ((changed and 0x11) == 16 && (composer as N0.m_2).A()) {
                    composer.O()
                } else {
                    val value = (stateSource as q0_2).value as Dg.l_2
                    val composerImpl = composer as N0.m_2
                    composerImpl.U(1115385087)
                    val vm = model as N_2
                    val changedVm = composerImpl.h(vm)
                    var rememberedHandler = composerImpl.J()
                    val empty = N0.l_2.a_2.a
                    // The handler reference is rebuilt and stored with f0 only when h(vm) reports
                    // a different view model or J() returns the empty marker. Otherwise the value
                    // J() returned is used unchanged.
                    if (changedVm || rememberedHandler == empty) {
                        val reference = vm::handleInteractions
                        composerImpl.f0(reference)
                        rememberedHandler = reference
                    }
                    val handlerFunction = rememberedHandler as KFunction<*>
                    // In invoke, each U(key) call is followed by o(false) before the next U, and
                    // the J() and f0 calls between them belong to that pair.
                    composerImpl.o(false)
                    val handler = handlerFunction as Function1<Any?, Unit>
                    composerImpl.U(1115387405)
                    val scope = target
                    val changedScope = composerImpl.h(scope)
                    val state = host as s2_2
                    // The close callback depends on three inputs, and a change in any one of them
                    // rebuilds it. Kotlin's infix or on Boolean does not short-circuit, so
                    // h(scope), f(state) and f(callbackFn) are all called every time, unlike with
                    // ||.
                    val changedState = changedScope or composerImpl.f(state)
                    val callbackFn = callback as Function0<Unit>
                    val changedAll = changedState or composerImpl.f(callbackFn)
                    var rememberedClose = composerImpl.J()
                    if (changedAll || rememberedClose == empty) {
                        // The last argument to Ad.c_2 differs at each call site in this class (1
                        // here, then 5, 6, 7, 8 and 11). It is the only argument that tells apart
                        // callbacks built from the same scope, state and callback.
                        rememberedClose = Ad.c_2(scope, state, callbackFn, 1)
                        composerImpl.f0(rememberedClose)
                    }
                    val onClose = rememberedClose as Function0<Unit>
                    composerImpl.o(false)
                    // The content function receives the current state value, the interaction
                    // handler and the close callback, with 0 as its last argument.
                    o_2.b(value, handler, onClose, composerImpl, 0)
                }
                return Unit
            }

            1 -> {
                val composer = p2 as N0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as N0.m_2).A()) {
                    composer.O()
                } else {
                    val indexState = stateSource as n0_2
                    // The index is read through r1_2.i() on every pass that is not skipped, so
                    // OptionsCard receives the value current at that moment.
                    val index = (indexState as r1_2).i()
                    val composerImpl = composer as N0.m_2
                    composerImpl.U(-1607910302)
                    val onChange = callback as Function1<Any?, Unit>
                    val changedCallback = composerImpl.f(onChange)
                    var rememberedIndexChange = composerImpl.J()
                    // Only a change to the callback rebuilds the SelectionLambda. Otherwise the
                    // lambda keeps the indexState it captured when it was first built.
                    if (changedCallback || rememberedIndexChange == N0.l_2.a_2.a) {
                        rememberedIndexChange = app.selection.SelectionLambda(10, onChange, indexState)
                        composerImpl.f0(rememberedIndexChange)
                    }
                    val onIndexChange = rememberedIndexChange as Function1<Any?, Unit>
                    composerImpl.o(false)
                    // OptionsCard receives, in order: true, the index, the model as OptionWrapper,
                    // null, target, host as u0.y_2 and the remembered index handler.
                    composerImpl.runComposable { app.gallery.OptionsCard(true, index, model as app.gallery2.OptionWrapper, null, target, host as u0.y_2, onIndexChange) }
                }
                return Unit
            }

            2 -> {
                val composer = p2 as N0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as N0.m_2).A()) {
                    composer.O()
                } else {
                    // Emits one layout node from measurePolicy and columnModifier. Its children
                    // are a clickable icon, a second icon, then the rating content.
                    val base = Z0.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        R.g_2.j0(androidx.compose.foundation.layout.c_2.e(base, 1.0f), R.g_2.b0(composer)),
                        app.theme.Dimens.dimenG
                    )
                    val horizontalCenter = Z0.b_2.n
                    val measurePolicy = t0.s_2.a(t0.i_2.c, horizontalCenter, composer, 48)
                    val composerImpl = composer as N0.m_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materialized = Z0.a_2.d(composer, columnModifier)
                    val nodeFactory = y1.k.b
                    // Y() opens the node that o(true) closes at the end of this branch. When O is
                    // true, k() makes a new node from nodeFactory; otherwise i0() is called
                    // instead.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // P1_2.b applies the measure policy, the local map and the materialized
                    // modifier in that order. Between them, f.f_2.q writes the key hash only when
                    // O is true or J() returns a different value, so an unchanged hash causes no
                    // write.
                    P1_2.b(composer, measurePolicy, y1.k.g)
                    P1_2.b(composer, localMap, y1.k.f)
                    val setKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != keyHash) {
                        f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    P1_2.b(composer, materialized, y1.k.d)
                    val closeSize = androidx.compose.foundation.layout.c_2.m(base, app.theme.Dimens.dimenN)
                    val endAlignment = Z0.b_2.o
                    // HorizontalAlignElement attaches endAlignment, so this icon is placed
                    // horizontally by its own alignment rather than by the column's alignment.
                    val closeModifier = closeSize.l(HorizontalAlignElement(endAlignment))
                    composerImpl.U(-1709970230)
                    val rememberedSource = composerImpl.J()
                    val empty = N0.l_2.a_2.a
                    // The interaction source is whatever J() returns, unless the slot holds the
                    // empty marker; in that case F3.e_2.p creates a new one.
                    val interactionSource = (if (rememberedSource == empty) F3.e_2.p(composerImpl) else rememberedSource) as s0.k
                    composerImpl.o(false)
                    val indication = U1_2.a(0.0f, 6, 0L, false)
                    composerImpl.U(-1709965370)
                    val scope = target
                    val changedScope = composerImpl.h(scope)
                    val state = host as s2_2
                    val changedState = changedScope or composerImpl.f(state)
                    val callbackFn = callback as Function0<Unit>
                    val changedAll = changedState or composerImpl.f(callbackFn)
                    var rememberedClose = composerImpl.J()
                    if (changedAll || rememberedClose == empty) {
                        // Tag 5 serves the clickable icon and tag 6 below serves the rating
                        // dismissal. Both use the same scope, state and callback, and each checks
                        // all three inputs again.
                        rememberedClose = Ad.c_2(scope, state, callbackFn, 5)
                        composerImpl.f0(rememberedClose)
                    }
                    val onClose = rememberedClose as Function0<Unit>
                    composerImpl.o(false)
                    val clickableClose = androidx.compose.foundation.d_2.b(closeModifier, interactionSource, indication, false, null, onClose, 28)
                    u0_2.f(u0_2.d0(2131230948, 0, composer), "", clickableClose, null, null, 0.0f, null, composer, 48, 120)
                    u0_2.f(u0_2.d0(2131231024, 0, composer), "", null, null, null, 0.0f, null, composer, 48, 124)
                    // The state value is read only after both icons are emitted, just before the
                    // rating content uses it.
                    val value = (stateSource as q0_2).value as le.e_2
                    composerImpl.U(-1709938042)
                    val changedDismiss = composerImpl.h(scope) or composerImpl.f(state) or composerImpl.f(callbackFn)
                    var rememberedDismiss = composerImpl.J()
                    if (changedDismiss || rememberedDismiss == empty) {
                        rememberedDismiss = Ad.c_2(scope, state, callbackFn, 6)
                        composerImpl.f0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function0<Unit>
                    composerImpl.o(false)
                    composerImpl.U(-1709925663)
                    val ratingModel = model as ie.h_2
                    val changedRatingModel = composerImpl.h(ratingModel)
                    var rememberedValueChange = composerImpl.J()
                    // The two method references are keyed only on ratingModel. A new ie.h_2
                    // instance rebuilds both, while a change in scope, state or callback does not.
                    if (changedRatingModel || rememberedValueChange == empty) {
                        rememberedValueChange = ratingModel::onRatingValueChange
                        composerImpl.f0(rememberedValueChange)
                    }
                    val valueChangeFunction = rememberedValueChange as KFunction<*>
                    composerImpl.o(false)
                    val onRatingValueChange = valueChangeFunction as Function1<Any?, Unit>
                    composerImpl.U(-1709923233)
                    val changedSubmitModel = composerImpl.h(ratingModel)
                    var rememberedSubmit = composerImpl.J()
                    if (changedSubmitModel || rememberedSubmit == empty) {
                        rememberedSubmit = ratingModel::onRatingSubmitted
                        composerImpl.f0(rememberedSubmit)
                    }
                    val submitFunction = rememberedSubmit as KFunction<*>
                    composerImpl.o(false)
                    // The rating content receives the state, the dismiss callback, a one-argument
                    // value-change handler and the submit reference as a three-argument function.
                    R.g_2.b(value, onDismiss, onRatingValueChange, submitFunction as Function3<Any?, Any?, Any?, Unit>, composer, 0)
                    // Closes the node opened by Y() above, so it has to come after every child
                    // emitted inside that node.
                    composerImpl.o(true)
                }
                return Unit
            }

            3 -> {
                val composer = p2 as N0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as N0.m_2).A()) {
                    composer.O()
                } else {
                    // Emits an outer node from boxPolicy that holds an inner node from
                    // columnPolicy. A close icon follows as the outer node's second child, placed
                    // by boxScope with alignment Z0.b_2.c.
                    val base = Z0.o_2.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val boxPolicy = t0.n_2.e(Z0.b_2.a, false)
                    val composerImpl = composer as N0.m_2
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.l()
                    val boxMaterialized = Z0.a_2.d(composer, boxModifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = y1.k.g
                    P1_2.b(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = y1.k.f
                    P1_2.b(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != boxKeyHash) {
                        f.f_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = y1.k.d
                    P1_2.b(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val horizontalCenter = Z0.b_2.n
                    val columnPolicy = t0.s_2.a(t0.i_2.c, horizontalCenter, composer, 48)
                    // The inner node repeats the outer node's sequence of opening, applying values
                    // and writing the key hash, using the same setters and nodeFactory.
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.l()
                    val columnMaterialized = Z0.a_2.d(composer, columnModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composer, columnPolicy, setMeasurePolicy)
                    P1_2.b(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.J() != columnKeyHash) {
                        f.f_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    P1_2.b(composer, columnMaterialized, setModifier)
                    val imageModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val contentScale = w1.j.c
                    u0_2.f(u0_2.d0(2131231115, 0, composer), "not enough credit background image", imageModifier, null, contentScale, 0.0f,
                        null, composer, 25008, 104)
                    val spacing = app.theme.Dimens.dimenG
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(base, spacing, spacing, spacing, 0.0f, 8)
                    // The model must be a NotEnoughCreditsViewState that is also a ShowDialog. The
                    // title, message and buttonText are all read through the ShowDialog view.
                    val credit = (model as app.home2.NotEnoughCreditsViewState) as app.home2.ShowDialog
                    F.o_2.q(credit.title, titleModifier, 3, 0, composer, 0, 20)
                    val messageModifier = androidx.compose.foundation.layout.a_2.o(base, spacing, app.theme.Dimens.dimenD, spacing, 0.0f, 8)
                    F.o_2.i(credit.message, messageModifier, null, 3, null, 0, 0, composer, 0, 116)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(base, 1.0f), spacing)
                    composerImpl.U(1383738155)
                    val scope = target
                    val changedScope = composerImpl.h(scope)
                    val state = host as s2_2
                    val changedState = changedScope or composerImpl.f(state)
                    // In this branch stateSource, not callback, supplies the button's action. That
                    // action feeds Ad.c_2 with tag 7, while callback feeds tag 8 for the close
                    // icon.
                    val buttonCallback = stateSource as Function0<Unit>
                    val changedButton = changedState or composerImpl.f(buttonCallback)
                    var rememberedButtonClick = composerImpl.J()
                    val empty = N0.l_2.a_2.a
                    if (changedButton || rememberedButtonClick == empty) {
                        rememberedButtonClick = Ad.c_2(scope, state, buttonCallback, 7)
                        composerImpl.f0(rememberedButtonClick)
                    }
                    val onButtonClick = rememberedButtonClick as Function0<Unit>
                    composerImpl.o(false)
                    app.util6.AppUtils.AppButton(buttonModifier, credit.buttonText, null, true, null, null, null, null, 0, null, null, null, onButtonClick, composer, 3072,
                        0, 8180)
                    // Closes the inner node, which makes the close icon below a sibling of it
                    // inside the outer node rather than an item of the inner one.
                    composerImpl.o(true)
                    val closeModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.o(base, 0.0f, spacing, spacing, 0.0f, 9),
                            app.theme.Dimens.dimenN
                        ),
                        Z0.b_2.c
                    )
                    composerImpl.U(1321378376)
                    val rememberedSource = composerImpl.J()
                    val interactionSource = (if (rememberedSource == empty) F3.e_2.p(composerImpl) else rememberedSource) as s0.k
                    composerImpl.o(false)
                    val indication = U1_2.a(0.0f, 6, 0L, false)
                    composerImpl.U(1321383652)
                    // The close callback is keyed on scope, state and callback but not on the
                    // button action, so changing only the action leaves it as it is.
                    val changedCloseState = composerImpl.h(scope) or composerImpl.f(state)
                    val callbackFn = callback as Function0<Unit>
                    val changedClose = changedCloseState or composerImpl.f(callbackFn)
                    var rememberedClose = composerImpl.J()
                    if (changedClose || rememberedClose == empty) {
                        rememberedClose = Ad.c_2(scope, state, callbackFn, 8)
                        composerImpl.f0(rememberedClose)
                    }
                    val onClose = rememberedClose as Function0<Unit>
                    composerImpl.o(false)
                    val clickableClose = androidx.compose.foundation.d_2.b(closeModifier, interactionSource, indication, false, null, onClose, 28)
                    u0_2.f(u0_2.d0(2131230949, 0, composer), "", clickableClose, null, null, 0.0f, null, composer, 48, 120)
                    // Closes the outer node, the first one opened in this branch.
                    composerImpl.o(true)
                }
                return Unit
            }

            else -> {
                val composer = p2 as N0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as N0.m_2).A()) {
                    composer.O()
                } else {
                    // Follows the same pattern as branch 0, but with a DetailViewModel, state of
                    // type we.r_2, Ad.c_2 tag 11, and showPromptContent as the content.
                    val value = (stateSource as q0_2).value as we.r_2
                    val composerImpl = composer as N0.m_2
                    composerImpl.U(-1899999161)
                    val detail = model as app.paywall.DetailViewModel
                    val changedDetail = composerImpl.h(detail)
                    var rememberedHandler = composerImpl.J()
                    val empty = N0.l_2.a_2.a
                    if (changedDetail || rememberedHandler == empty) {
                        val reference = detail::handleInteractions
                        composerImpl.f0(reference)
                        rememberedHandler = reference
                    }
                    val handlerFunction = rememberedHandler as KFunction<*>
                    composerImpl.o(false)
                    val handler = handlerFunction as Function1<Any?, Unit>
                    composerImpl.U(-1899996843)
                    val scope = target
                    val changedScope = composerImpl.h(scope)
                    val state = host as s2_2
                    val changedState = changedScope or composerImpl.f(state)
                    val callbackFn = callback as Function0<Unit>
                    val changedAll = changedState or composerImpl.f(callbackFn)
                    var rememberedClose = composerImpl.J()
                    if (changedAll || rememberedClose == empty) {
                        rememberedClose = Ad.c_2(scope, state, callbackFn, 11)
                        composerImpl.f0(rememberedClose)
                    }
                    val onClose = rememberedClose as Function0<Unit>
                    composerImpl.o(false)
                    app.model2.showPromptContent(value, handler, onClose, composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
