/*
 * Draws one of twelve Compose UI bodies in a single Function2, picked by kind, with composerArg as
 * the composer and changed as an Int-like flags value. Each branch casts firstArg and secondArg to
 * the types it needs, such as callbacks, screen states, a view model or a navigator, so a wrong
 * pairing of kind and arguments fails with ClassCastException. Click handlers, semantics blocks
 * and effects are cached through the composer and rebuilt only when the inputs they capture
 * change. Every group opened with U() is closed with o(false), and every node opened with Y() with
 * o(true), on every conditional path.
 */
package app.compose

import K0.U1_2
import K0.b2_2
import K0.y0_2

import N0.P1_2
import N0.q0_2
import N0.v1

import Q7.u0_2

import a11y.SemanticsConfig
import account.AccountState
import account.ProfileState
import alerts.Alerts

import android.content.Context
import android.graphics.drawable.ColorDrawable

import androidx.compose.ui.platform.LocalContext

import cards.Cards
import choices.ChoiceItem
import clicks.ClickSender
import dialogs.ConfirmDialog
import effects.NavEffect
import events.EventSender
import flows.MappedFlow
import flowtools.FlowCombiner
import handlers.ActionClick
import handlers.DismissHandler
import handlers.ImageErrorHandler
import images.RemoteImage

import java.util.Arrays

import lifecycleui.LifecycleEffects
import listscreen.ListContent
import lists.ListState

import main.MainViewModel
import main.OnAccountChanged
import main.OnAccountLoaded
import main.OnSessionChanged
import main.OnSettingsChanged
import main.OnThemeChanged
import main.SessionFlow

import mainui.MainLaunchEffect
import mainui.MainSemantics
import mainui.MainTapHandler

import media.MediaItem
import media.MediaState
import media.Saved
import app.miverel.ShowAction

import navigation.AppNavigator
import observers.LifecycleCallback
import options.OptionItem
import options.OptionsState

import player.Loaded
import player.PlayerState
import player.ShowMessage

import prefs.ThemePrefs
import screens.ScreenContent
import screens.ValueSetter
import store.AccountStore

import t0.m0_2
import t0.p0_2

import app.text.AppText
import theme.AppColors
import app.theme.Dimens
import titles.TitleContent
import toolbar.Remembered
import toolbar.Toolbar
import topbars.TopBarContent
import transfer.TransferInfo
import transfer.TransferRoute
import ui.Components
import N0.*
import Z0.*
import g1.*
import K0.*

/**
 * Composable lambda bodies shared by several screens; [kind] selects which one runs.
 */
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

    // Always returns Unit. The result comes only from the composer calls the chosen branch makes;
    // any kind outside 0 to 11 falls to the else branch, which draws the main app root.
    override operator fun invoke(composerArg: Any?, changed: Any?): Any? {
        // These four values are read once per call and shared by several branches. topStart feeds
        // box policies, modifier is the base modifier, centerVertically feeds row policies and
        // empty is the marker for "nothing cached".
        val topStart = Z0.b_2.a
        val modifier = Z0.o_2.a
        val centerVertically = Z0.b_2.k
        // Each cache read through J() is compared by identity with this marker. A match means
        // nothing has been stored yet, so the branch builds a fresh value and stores it with f0().
        val empty = N0.l_2.a_2.a

        // Every branch skips its content when nothing changed and the composer allows skipping.
        when (kind) {
            // The simplest body: passes firstArg, which must be an m1.e_2, and secondArg, which
            // must be a String, straight to G0.T_2.b with the remaining arguments fixed.
            0 -> {
                val composer = composerArg as N0.l_2
                // Only the low two bits of changed are tested. For example, changed = 6 gives 6
                // and 3 = 2, so the body is skipped if A() is also true. changed = 1 gives 1, so
                // the body always runs. Every branch repeats this same test.
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    G0.T_2.b(firstArg as m1.e_2, secondArg as String, null, 0L, composer, 0, 12)
                }
                return Unit
            }
            // Wraps a LabelContent built from secondArg in V0.g_2.b and passes it, with firstArg
            // as the Function0 callback, to G0.Q_2.a.
            1 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    // V0.g_2.b is given a fixed key for this call site, so the label lambda is
                    // tied to this position across recompositions.
                    val content = V0.g_2.b(-642387842, LabelContent(secondArg as String, 0), composer)
                    G0.Q_2.a(firstArg as Function0<*>, null, false, content, composer, 24576)
                }
                return Unit
            }
            // Draws a clickable row for an OptionItem. The row holds the item's label text
            // followed by a fixed trailing icon, and a tap is sent through firstArg.
            2 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    // Only the first padding position gets Dimens.paddingLarge. The other three
                    // are 0f.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.paddingLarge, 0f, 0f, 0f, 14)
                    val impl = composer as N0.m_2
                    impl.U(189545057)
                    val onEvent = firstArg as Function1<*, *>
                    // The cached ClickSender is replaced only when onEvent differs from the one
                    // recorded last time, or when nothing is cached yet. Otherwise the same
                    // instance is reused on each recomposition.
                    val eventChanged = impl.f(onEvent)
                    var onClick = impl.J()
                    if (eventChanged || onClick === empty) {
                        // Branch 4 builds the same kind of row with 19 in place of 15. The handler
                        // keeps a reference to onEvent.
                        onClick = ClickSender(onEvent, 15)
                        impl.f0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    impl.o(false)
                    // The click target wraps the padded row modifier, so the padding area responds
                    // to taps too.
                    val clickableModifier = androidx.compose.foundation.d_2.c(rowModifier, false, null, onClickAction, 7)
                    // The row policy uses t0.i_2.a with vertical centering. The following block
                    // uses it for the new row node.
                    val rowPolicy = m0_2.b(t0.i_2.a, centerVertically, impl, 48)
                    val compositeKey = impl.P
                    val locals = impl.l()
                    val materialized = Z0.a_2.d(impl, clickableModifier)
                    val constructor = y1.k.b
                    impl.Y()
                    if (impl.O) impl.k(constructor) else impl.i0()
                    P1_2.b(impl, rowPolicy, y1.k.g)
                    P1_2.b(impl, locals, y1.k.f)
                    val setHash = y1.k.j_3
                    // The key hash is written when O is true, or when the value read back by J()
                    // differs from compositeKey. The writes go in this order: policy, locals, key,
                    // modifier. Every layout node in this file uses that order.
                    if (impl.O || impl.J() != compositeKey) f.f_2.q(compositeKey, impl, compositeKey, setHash)
                    P1_2.b(impl, materialized, y1.k.d)
                    // secondArg must be an OptionItem. Only label.text is used.
                    AppText.title((secondArg as OptionItem).label.text, null, null, 0, null, 0, 0, impl, 0, 126)
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.m(modifier, Dimens.paddingMedium, 0f, 2), 10f)
                    // The icon has an empty content description. Its size comes from c_2.m with
                    // 10f, applied after paddingMedium in the first padding position.
                    G0.T_2.a(u0_2.d0(2131230945, 0, impl), "", iconModifier, 0L, impl, 48, 8)
                    // Pairs with the Y() call above and closes the row node.
                    impl.o(true)
                }
                return Unit
            }
            // Builds a scaffold-style layout through b2_2.a with TopBarContent(onEvent, 0) as the
            // top slot and ScreenContent(onEvent, 3, OptionsState) as the body. Branches 6, 9 and
            // 10 follow the same shape.
            3 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val onEvent = firstArg as Function1<*, *>
                    // The second argument to TopBarContent and ScreenContent is what differs
                    // between the scaffold branches. Here it is 0 and 3, with the background set
                    // to AppColors.background.
                    b2_2.a(null, V0.g_2.b(1359952018, TopBarContent(onEvent, 0), composer), null, null,
                        null, 0, AppColors.background, 0L, null,
                        V0.g_2.b(-1719596249, ScreenContent(onEvent, 3, secondArg as OptionsState), composer), composer, 805306416, 445)
                }
                return Unit
            }
            // Same row as branch 2, except that secondArg must be a ChoiceItem and the click
            // handler gets 19.
            4 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.paddingLarge, 0f, 0f, 0f, 14)
                    val impl = composer as N0.m_2
                    impl.U(-758744583)
                    // onEvent is compared against the value recorded for this group, which is
                    // separate from branch 2's group because the keys passed to U() differ.
                    val onEvent = firstArg as Function1<*, *>
                    val eventChanged = impl.f(onEvent)
                    var onClick = impl.J()
                    if (eventChanged || onClick === empty) {
                        onClick = ClickSender(onEvent, 19)
                        impl.f0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    impl.o(false)
                    val clickableModifier = androidx.compose.foundation.d_2.c(rowModifier, false, null, onClickAction, 7)
                    val rowPolicy = m0_2.b(t0.i_2.a, centerVertically, impl, 48)
                    val compositeKey = impl.P
                    val locals = impl.l()
                    val materialized = Z0.a_2.d(impl, clickableModifier)
                    val constructor = y1.k.b
                    impl.Y()
                    if (impl.O) impl.k(constructor) else impl.i0()
                    P1_2.b(impl, rowPolicy, y1.k.g)
                    P1_2.b(impl, locals, y1.k.f)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != compositeKey) f.f_2.q(compositeKey, impl, compositeKey, setHash)
                    P1_2.b(impl, materialized, y1.k.d)
                    // Only the ChoiceItem's label.text is shown. The trailing icon call below is
                    // identical to branch 2.
                    AppText.title((secondArg as ChoiceItem).label.text, null, null, 0, null, 0, 0, impl, 0, 126)
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.m(modifier, Dimens.paddingMedium, 0f, 2), 10f)
                    G0.T_2.a(u0_2.d0(2131230945, 0, impl), "", iconModifier, 0L, impl, 48, 8)
                    impl.o(true)
                }
                return Unit
            }
            // Draws a column with a bold title from a TransferInfo. When a route is present, a row
            // with its from and to texts joined by an arrow icon is added below.
            5 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    // fillModifier comes from c_2.e with 1f and becomes the column's modifier.
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    val centerHorizontally = Z0.b_2.n
                    // The column uses t0.i_2.c with horizontal centering. setPolicy, setLocals,
                    // setHash and setModifier are kept in locals so the nested route row can reuse
                    // them.
                    val columnPolicy = t0.s_2.a(t0.i_2.c, centerHorizontally, composer, 48)
                    val impl = composer as N0.m_2
                    val compositeKey = impl.P
                    val locals = impl.l()
                    val materialized = Z0.a_2.d(composer, fillModifier)
                    val constructor = y1.k.b
                    impl.Y()
                    if (impl.O) impl.k(constructor) else impl.i0()
                    val setPolicy = y1.k.g
                    P1_2.b(composer, columnPolicy, setPolicy)
                    val setLocals = y1.k.f
                    P1_2.b(composer, locals, setLocals)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != compositeKey) f.f_2.q(compositeKey, impl, compositeKey, setHash)
                    val setModifier = y1.k.d
                    P1_2.b(composer, materialized, setModifier)
                    val bold = TextWeight.BOLD
                    val title = (firstArg as TransferInfo).title
                    val textColor = AppColors.textPrimary
                    AppText.title(title, modifier, g1.v_2(textColor), 0, bold, 1, 2, composer, 1794096, 8)
                    // secondArg must be a q0_2. Its value is read on each pass and may be null.
                    val route = (secondArg as q0_2).value as TransferRoute?
                    impl.U(-346553924)
                    // The group opened just before this check closes after it whether or not a
                    // route exists. For a null route the column holds only the title, and the
                    // group stays empty.
                    if (route != null) {
                        val rowPolicy = m0_2.b(t0.i_2.a, centerVertically, composer, 48)
                        val rowKey = impl.P
                        val rowLocals = impl.l()
                        val rowMaterialized = Z0.a_2.d(composer, modifier)
                        impl.Y()
                        if (impl.O) impl.k(constructor) else impl.i0()
                        P1_2.b(composer, rowPolicy, setPolicy)
                        P1_2.b(composer, rowLocals, setLocals)
                        if (impl.O || impl.J() != rowKey) f.f_2.q(rowKey, impl, rowKey, setHash)
                        P1_2.b(composer, rowMaterialized, setModifier)
                        // The route row shows route.from, then the arrow, then route.to, with the
                        // same text arguments on both sides.
                        AppText.body(route.from, modifier, null, 0, null, 1, 2, composer, 1769520, 28)
                        val arrowModifier = androidx.compose.foundation.layout.a_2.m(modifier, Dimens.paddingSmall, 0f, 2)
                        // The arrow is tinted AppColors.textSecondary and has paddingSmall in its
                        // first padding position.
                        y0_2.a(u0_2.d0(2131231015, 0, composer), "", arrowModifier, AppColors.textSecondary, composer, 48, 0)
                        AppText.body(route.to, modifier, null, 0, null, 1, 2, composer, 1769520, 28)
                        impl.o(true)
                    }
                    // Closes the route group, and then o(true) closes the column node. Reversing
                    // these two calls would break the U/o and Y/o pairing.
                    impl.o(false)
                    impl.o(true)
                }
                return Unit
            }
            // Same scaffold shape as branch 3. The body is ListContent(ListState, onEvent, 1) and
            // the top bar takes 2.
            6 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val onEvent = firstArg as Function1<*, *>
                    // secondArg must be a ListState here, and it goes first in ListContent, ahead
                    // of onEvent.
                    b2_2.a(null, V0.g_2.b(1818243421, TopBarContent(onEvent, 2), composer), null, null,
                        null, 0, AppColors.background, 0L, null,
                        V0.g_2.b(-966486414, ListContent(secondArg as ListState, onEvent, 1), composer), composer, 805306416, 445)
                }
                return Unit
            }
            // Draws a network image for a MediaItem whose source is a RemoteImage. Any other
            // source opens and closes an empty group, so nothing is drawn.
            7 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val item = firstArg as MediaItem
                    // The two sides use different group keys, so switching an item between a
                    // remote and another source swaps groups instead of reusing one.
                    if (item.source is RemoteImage) {
                        val impl = composer as N0.m_2
                        impl.U(1072822482)
                        val fillMax = androidx.compose.foundation.layout.c_2.c
                        val url = item.source.url
                        val contentScale = w1.j.c
                        // The placeholder drawable is built from AppColors.placeholder on every
                        // pass through this branch. It is not cached.
                        val placeholder = ColorDrawable(g1.M_2.F(AppColors.placeholder))
                        impl.U(-796657447)
                        var onState = impl.J()
                        // The ValueSetter is built once and then kept. Unlike the error handler
                        // below, it is not rebuilt when secondArg changes.
                        if (onState === empty) {
                            onState = ValueSetter(secondArg as q0_2, 17)
                            impl.f0(onState)
                        }
                        val onStateChange = onState as Function1<*, *>
                        impl.o(false)
                        impl.U(-796671349)
                        // The ImageErrorHandler captures item, so it is replaced whenever the item
                        // compares as changed.
                        val itemChanged = impl.f(item)
                        var onError = impl.J()
                        if (itemChanged || onError === empty) {
                            onError = ImageErrorHandler(item, 0)
                            impl.f0(onError)
                        }
                        val onErrorAction = onError as Function1<*, *>
                        impl.o(false)
                        // Passes fillMax, url, contentScale, both handlers, the placeholder and
                        // item.imageKey to Components.networkImage. The trailing integers are
                        // fixed flag values.
                        Components.networkImage(fillMax, url, null, null, contentScale, 0, onStateChange, onErrorAction, placeholder, 0, 0, item.imageKey, impl,
                            806879238, 0, 12730)
                        // Closes the group opened for the RemoteImage case.
                        impl.o(false)
                    } else {
                        val impl = composer as N0.m_2
                        impl.U(1073664318)
                        impl.o(false)
                    }
                }
                return Unit
            }
            // Builds a toolbar for a MediaState. It has a title, a back action and at most one
            // trailing action.
            8 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    val impl = composer as N0.m_2
                    impl.U(787872710)
                    // actions starts from n6.a_2.s() and gets at most one entry below. n6.a_2.q
                    // then turns it into the value passed to Toolbar.show.
                    val actions = n6.a_2.s()
                    impl.U(787873684)
                    val state = secondArg as MediaState
                    val headerAction = state.headerAction
                    val onEvent = firstArg as Function1<*, *>
                    // Only a ShowAction header adds an action. Any other headerAction leaves the
                    // list empty, and the toolbar shows no trailing action.
                    if (headerAction is ShowAction) {
                        // A Saved action picks one icon value. Every other action type picks the
                        // other.
                        val icon = DrawableIcon(if (headerAction.action is Saved) 2131230946 else 2131230912)
                        val tint = AppColors.background
                        impl.U(664094833)
                        // Uses the non-short-circuit or, so both impl.f checks run on every pass.
                        // The handler is rebuilt when either state or onEvent changed.
                        val inputsChanged = impl.f(state) or impl.f(onEvent)
                        var onClick = impl.J()
                        if (inputsChanged || onClick === empty) {
                            onClick = ActionClick(state, onEvent)
                            impl.f0(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        impl.o(false)
                        // The action is tinted AppColors.background and wraps the cached click
                        // handler.
                        actions.add(TopBarAction(onClickAction, 0, tint, icon))
                    }
                    impl.o(false)
                    // Converted after the action groups close, so it holds zero or one action.
                    val builtActions = n6.a_2.q(actions)
                    impl.o(false)
                    // The title lambda is TitleContent(state, 9), keyed by a fixed value at this
                    // call site.
                    val titleContent = V0.g_2.b(-276967272, TitleContent(state, 9), impl)
                    impl.U(787841510)
                    val eventChanged = impl.f(onEvent)
                    var onBack = impl.J()
                    if (eventChanged || onBack === empty) {
                        // The back handler is EventSender(onEvent, 4) and is rebuilt only when
                        // onEvent changes.
                        onBack = EventSender(onEvent, 4)
                        impl.f0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    impl.o(false)
                    // Takes fillModifier, the title, the back action and the built actions, in
                    // that order.
                    Toolbar.show(fillModifier, titleContent, onBackAction, builtActions, impl, 54, 4)
                }
                return Unit
            }
            // Scaffold branch for an AccountState. The top bar takes 3, and ScreenContent takes 6.
            9 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val onEvent = firstArg as Function1<*, *>
                    // The layout matches branch 3. Only the keys, the selector numbers and the
                    // state type differ.
                    b2_2.a(null, V0.g_2.b(-1827170616, TopBarContent(onEvent, 3), composer), null, null,
                        null, 0, AppColors.background, 0L, null,
                        V0.g_2.b(-125395565, ScreenContent(onEvent, 6, secondArg as AccountState), composer), composer, 805306416, 445)
                }
                return Unit
            }
            // Scaffold branch for a ProfileState. The top bar takes 4, and ScreenContent takes 7.
            10 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val onEvent = firstArg as Function1<*, *>
                    // secondArg must be a ProfileState, or the cast fails before b2_2.a runs.
                    b2_2.a(null, V0.g_2.b(-2127273227, TopBarContent(onEvent, 4), composer), null, null,
                        null, 0, AppColors.background, 0L, null,
                        V0.g_2.b(-415987904, ScreenContent(onEvent, 7, secondArg as ProfileState), composer), composer, 805306416, 445)
                }
                return Unit
            }
            // Draws a player row. It shows an optional alert message, then a card slot or a
            // spacer, then a close icon; firstArg is the PlayerState and secondArg the event
            // callback.
            11 -> {
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    val padding = Dimens.paddingLarge
                    // paddingLarge fills the first, third and fourth padding positions, and
                    // paddingMedium the second.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, padding, Dimens.paddingMedium, padding, padding)
                    val rowPolicy = m0_2.b(t0.i_2.a, centerVertically, composer, 48)
                    val impl = composer as N0.m_2
                    val compositeKey = impl.P
                    val locals = impl.l()
                    val materialized = Z0.a_2.d(composer, paddedModifier)
                    val constructor = y1.k.b
                    impl.Y()
                    if (impl.O) impl.k(constructor) else impl.i0()
                    val setPolicy = y1.k.g
                    P1_2.b(composer, rowPolicy, setPolicy)
                    val setLocals = y1.k.f
                    P1_2.b(composer, locals, setLocals)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != compositeKey) f.f_2.q(compositeKey, impl, compositeKey, setHash)
                    val setModifier = y1.k.d
                    P1_2.b(composer, materialized, setModifier)
                    // The same rowScope.a(modifier, 1f) is used by both the card path and the
                    // fallback path below, so the middle slot gets the same modifier either way.
                    val rowScope = p0_2.a
                    impl.U(244620613)
                    val state = firstArg as PlayerState
                    val message = state.message
                    // Alerts.message runs only for a ShowMessage. Its group is opened and closed
                    // either way.
                    if (message is ShowMessage) {
                        Alerts.message(message.title, message.text, composer, 0)
                    }
                    // Closes the message group before the content check, so the two groups never
                    // overlap.
                    impl.o(false)
                    val content = state.content
                    val onEvent = secondArg as Function1<*, *>
                    // Loaded content gets a box holding an item card. Any other content gets
                    // t0.b_2.b with the same slot modifier.
                    if (content is Loaded) {
                        impl.U(-1006260719)
                        // The box takes the slot modifier plus padding in the first position. Its
                        // policy uses topStart, with false passed as the second argument.
                        val boxModifier = androidx.compose.foundation.layout.a_2.m(rowScope.a(modifier, 1f), padding, 0f, 2)
                        val boxPolicy = t0.n_2.e(topStart, false)
                        val boxKey = impl.P
                        val boxLocals = impl.l()
                        val boxMaterialized = Z0.a_2.d(composer, boxModifier)
                        impl.Y()
                        if (impl.O) impl.k(constructor) else impl.i0()
                        P1_2.b(composer, boxPolicy, setPolicy)
                        P1_2.b(composer, boxLocals, setLocals)
                        if (impl.O || impl.J() != boxKey) f.f_2.q(boxKey, impl, boxKey, setHash)
                        P1_2.b(composer, boxMaterialized, setModifier)
                        // The card is placed with b_2.a.a using Z0.b_2.f, inside the box.
                        val cardModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, Z0.b_2.f)
                        val cardItem = content.item
                        impl.U(-946963810)
                        val eventChanged = impl.f(onEvent)
                        var onClick = impl.J()
                        if (eventChanged || onClick === empty) {
                            // The card's click is EventSender(onEvent, 20). The close icon below
                            // uses 21 with the same onEvent.
                            onClick = EventSender(onEvent, 20)
                            impl.f0(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        impl.o(false)
                        Cards.itemCard(cardModifier, cardItem, onClickAction, composer, 0)
                        impl.o(true)
                        impl.o(false)
                    } else {
                        impl.U(-1005656529)
                        // The fallback also opens and closes its own group, so both sides of the
                        // Loaded check stay balanced.
                        t0.b_2.b(composer, rowScope.a(modifier, 1f))
                        impl.o(false)
                    }
                    // The close icon is sized with c_2.m and 24f before semantics and click
                    // handling are added.
                    val iconSizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                    impl.U(244660959)
                    var semantics = impl.J()
                    // SemanticsConfig(1) captures no arguments, so it is built once and kept for
                    // the life of this group.
                    if (semantics === empty) {
                        semantics = SemanticsConfig(1)
                        impl.f0(semantics)
                    }
                    val semanticsBlock = semantics as Function1<*, *>
                    impl.o(false)
                    val semanticsModifier = F1.k.a(iconSizeModifier, false, semanticsBlock)
                    impl.U(244666508)
                    val rememberedSource = impl.J()
                    // Uses the cached value read through J() unless that is the empty marker, in
                    // which case Remembered.interactionSource supplies one. The result must be an
                    // s0.k.
                    val interactionSource = (if (rememberedSource === empty) Remembered.interactionSource(impl) else rememberedSource) as s0.k
                    impl.o(false)
                    // The ripple comes from U1_2.a with 0f, 6, 0L and false, and is built on every
                    // pass.
                    val ripple = U1_2.a(0f, 6, 0L, false)
                    impl.U(244670841)
                    val closeChanged = impl.f(onEvent)
                    var onClose = impl.J()
                    if (closeChanged || onClose === empty) {
                        // Rebuilt only when onEvent changes. This is checked separately from the
                        // card's handler because the two live in different groups.
                        onClose = EventSender(onEvent, 21)
                        impl.f0(onClose)
                    }
                    val onCloseAction = onClose as Function0<*>
                    impl.o(false)
                    // The click wraps the semantics modifier, so the close icon gets both the
                    // semantics and the click behavior.
                    val clickableModifier = androidx.compose.foundation.d_2.b(semanticsModifier, interactionSource, ripple, false, null, onCloseAction, 28)
                    // The close icon is tinted AppColors.textPrimary and has an empty content
                    // description.
                    y0_2.a(u0_2.d0(2131230844, 0, composer), "", clickableModifier, AppColors.textPrimary, composer, 48, 0)
                    impl.o(true)
                }
                return Unit
            }
            else -> {
                // Draws the main app root for a MainViewModel and an AppNavigator. It sets up tap
                // handling, lifecycle observation, a navigation controller, the view model's flow
                // collectors, navigation and launch effects, the themed host and an optional
                // confirm dialog.
                val composer = composerArg as N0.l_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val impl = composer as N0.m_2
                    // MainSemantics(19) captures nothing, so it is created once under this group.
                    impl.U(-778411192)
                    var semantics = impl.J()
                    if (semantics === empty) {
                        semantics = MainSemantics(19)
                        impl.f0(semantics)
                    }
                    val semanticsBlock = semantics as Function1<*, *>
                    impl.o(false)
                    // Semantics are applied to the base modifier, before the pointer handler, so
                    // the pointer modifier wraps them.
                    val semanticsModifier = F1.k.a(modifier, false, semanticsBlock)
                    val pointerKey = Unit
                    impl.U(-778407770)
                    val viewModel = firstArg as MainViewModel
                    // The view model check here uses h() instead of the f() used by the other
                    // branches.
                    val viewModelChanged = impl.h(viewModel)
                    var tapHandler = impl.J()
                    if (viewModelChanged || tapHandler === empty) {
                        // MainTapHandler is rebuilt when the view model changes. Its second
                        // argument is null.
                        tapHandler = MainTapHandler(viewModel, null)
                        impl.f0(tapHandler)
                    }
                    val pointerHandler = tapHandler as Function2<*, *, *>
                    impl.o(false)
                    // The pointer handler is keyed by Unit, so only the handler itself varies, not
                    // the key.
                    val pointerModifier = s1.z.a(semanticsModifier, pointerKey, pointerHandler)
                    val boxPolicy = t0.n_2.e(topStart, false)
                    val compositeKey = impl.P
                    val locals = impl.l()
                    val materialized = Z0.a_2.d(impl, pointerModifier)
                    val constructor = y1.k.b
                    impl.Y()
                    if (impl.O) impl.k(constructor) else impl.i0()
                    P1_2.b(impl, boxPolicy, y1.k.g)
                    P1_2.b(impl, locals, y1.k.f)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != compositeKey) f.f_2.q(compositeKey, impl, compositeKey, setHash)
                    P1_2.b(impl, materialized, y1.k.d)
                    // The lifecycle owner is read through impl.j and cast. A different value type
                    // would fail the cast.
                    val lifecycleOwner = impl.j(c3.f_2.a) as androidx.lifecycle.w_2
                    impl.U(-377623240)
                    val observerChanged = impl.h(viewModel)
                    var observer = impl.J()
                    if (observerChanged || observer === empty) {
                        // LifecycleCallback captures the view model and is rebuilt only when it
                        // changes. LifecycleEffects.observe then receives it with the owner.
                        observer = LifecycleCallback(viewModel, 15)
                        impl.f0(observer)
                    }
                    val lifecycleCallback = observer as Function2<*, *, *>
                    impl.o(false)
                    // Runs on every pass. Caching here only keeps the callback identity stable.
                    LifecycleEffects.observe(lifecycleOwner, lifecycleCallback, impl, 0)
                    val localContext = LocalContext
                    // The context is read twice from LocalContext. This copy goes to the flow
                    // actions, and navContext feeds the navigation saver and factory.
                    val context = impl.j(localContext) as Context
                    val navigators = arrayOf<i3.Y_2>()
                    val navContext = impl.j(localContext) as Context
                    val inputs = Arrays.copyOf(navigators, 0)
                    val saveState = j3.o_2.a
                    val restoreState = U.e_2(navContext, 1)
                    W0.t_2.a_4
                    val navSaver = W0.u_2(saveState, restoreState)
                    // The factory Q4.f_2(navContext, 3) is replaced when navContext changes. The
                    // saver is built from j3.o_2.a and U.e_2(navContext, 1).
                    val contextChanged = impl.h(navContext)
                    var factory = impl.J()
                    if (contextChanged || factory === empty) {
                        factory = Q4.f_2(navContext, 3)
                        impl.f0(factory)
                    }
                    // navigators is empty, so the copied inputs array has length 0. The controller
                    // is then cast to i3.K_2.
                    val navController = W0.d_2.b(inputs, navSaver, factory as Function0<*>, impl, 0, 4) as i3.K_2

                    // Start collecting the view model's flows with this context, once per view
                    // model in this composition.
                    impl.U(-377612000)
                    // After the block runs, Unit is stored in this slot. On a later pass with the
                    // same view model, J() returns Unit, not the empty marker, so no second set of
                    // collectors starts.
                    val collectorsChanged = impl.h(viewModel)
                    var collectorsStarted = impl.J()
                    if (collectorsChanged || collectorsStarted === empty) {
                        // Settings changes are shifted to dispatchers.io with ri.X_2.p, passed
                        // through ri.X_2.i, and each value is handled by OnSettingsChanged with
                        // the context.
                        val settingsChanges = viewModel.settings.changes()
                        val dispatchers = viewModel.dispatchers
                        val settingsFlow = ri.X_2.i(ri.X_2.p(settingsChanges, dispatchers.io))
                        val settingsAction = OnSettingsChanged(context, null)
                        ri.X_2.r(ri.r_2(settingsFlow, settingsAction), androidx.lifecycle.a0_2.i(viewModel))
                        val session = viewModel.session
                        val sessionUpdates = session.observe()
                        // Session updates are mapped by MappedFlow with 12, then go through
                        // ri.X_2.i and ri.X_2.p on io. That is the reverse of the settings order.
                        val distinctSession = ri.X_2.i(MappedFlow(sessionUpdates, 12))
                        val io = dispatchers.io
                        val sessionFlow = ri.X_2.p(distinctSession, io)
                        val sessionAction = OnSessionChanged(viewModel, context, null)
                        ri.X_2.r(ri.r_2(sessionFlow, sessionAction), androidx.lifecycle.a0_2.i(viewModel))
                        val accountSessionUpdates = session.observe()
                        val store = viewModel.store
                        val accounts = (store.component.instance as AccountStore).accounts
                        val events = viewModel.events
                        // Combines a fresh session.observe() stream, the AccountStore accounts and
                        // the view model's events. store.component.instance must be an
                        // AccountStore.
                        val combined = FlowCombiner.combine(accountSessionUpdates, accounts, events)
                        val accountFlow = ri.X_2.p(ri.X_2.i(SessionFlow(combined, 1)), io)
                        val accountAction = OnAccountChanged(viewModel, context, null)
                        ri.X_2.r(ri.r_2(accountFlow, accountAction), androidx.lifecycle.a0_2.i(viewModel))
                        // Uses the same three sources, each read again, as the previous pipeline,
                        // but with SessionFlow 0 instead of 1 and OnAccountLoaded as the handler.
                        val combinedLoaded = FlowCombiner.combine(session.observe(), (store.component.instance as AccountStore).accounts, events)
                        val loadedFlow = ri.X_2.p(ri.X_2.i(SessionFlow(combinedLoaded, 0)), io)
                        val loadedAction = OnAccountLoaded(viewModel, context, null)
                        ri.X_2.r(ri.r_2(loadedFlow, loadedAction), androidx.lifecycle.a0_2.i(viewModel))
                        // Theme updates come from the ThemePrefs held in
                        // themeSettings.holder.value, which must cast to ThemePrefs.
                        val themeFlow = ri.X_2.i(ri.X_2.p((viewModel.themeSettings.holder.value as ThemePrefs).theme, io))
                        val themeAction = OnThemeChanged(viewModel, null)
                        ri.X_2.r(ri.r_2(themeFlow, themeAction), androidx.lifecycle.a0_2.i(viewModel))
                        // Marks the five pipelines as started for this view model.
                        collectorsStarted = Unit
                        impl.f0(collectorsStarted)
                    }
                    impl.o(false)

                    impl.U(-377600082)
                    val navigator = secondArg as AppNavigator
                    // Both h() checks run because of the non-short-circuit or. The effect is
                    // rebuilt if the navigator or the controller changed.
                    val navChanged = impl.h(navigator) or impl.h(navController)
                    var navEffect = impl.J()
                    if (navChanged || navEffect === empty) {
                        // NavEffect(29, navigator, navController) is handed to N0.S_2.c with
                        // navController as its first argument.
                        navEffect = NavEffect(29, navigator, navController)
                        impl.f0(navEffect)
                    }
                    val navEffectBlock = navEffect as Function1<*, *>
                    impl.o(false)
                    // The controller and the cached effect block go to N0.S_2.c together.
                    N0.S_2.c(navController, navEffectBlock, impl)
                    impl.U(-377593338)
                    // The dialog flag is created once, with v1.g(false), and kept, so it starts
                    // false and persists across recompositions.
                    var dialogState = impl.J()
                    if (dialogState === empty) {
                        // The same q0_2 instance is shared by the launch effect, the dialog check
                        // and the dismiss handler.
                        dialogState = v1.g(false)
                        impl.f0(dialogState)
                    }
                    val showDialog = dialogState as q0_2
                    impl.o(false)
                    impl.U(-377590700)
                    val launchChanged = impl.h(viewModel)
                    var launchEffect = impl.J()
                    if (launchChanged || launchEffect === empty) {
                        // MainLaunchEffect receives the view model and the dialog flag and is
                        // rebuilt when the view model changes.
                        launchEffect = MainLaunchEffect(viewModel, showDialog, null)
                        impl.f0(launchEffect)
                    }
                    val launchBlock = launchEffect as Function2<*, *, *>
                    impl.o(false)
                    // N0.S_2.e takes the view model as its argument and the cached block.
                    N0.S_2.e(impl, viewModel, launchBlock)
                    // The themed content is NavHostContent(navController, 6), keyed by a fixed
                    // value at this call site.
                    Components.appTheme(null, null, V0.g_2.b(1996486341, NavHostContent(navController, 6), impl), impl, 384)
                    impl.U(-377559897)
                    // The dialog group opens every time, but ConfirmDialog appears only while
                    // showDialog.value is true. The value must be a Boolean.
                    if (showDialog.value as Boolean) {
                        impl.U(-377557276)
                        val dismissChanged = impl.h(viewModel)
                        var dismiss = impl.J()
                        if (dismissChanged || dismiss === empty) {
                            // DismissHandler(14, viewModel, showDialog) is rebuilt when the view
                            // model changes and also holds the dialog flag.
                            dismiss = DismissHandler(14, viewModel, showDialog)
                            impl.f0(dismiss)
                        }
                        val onDismiss = dismiss as Function0<*>
                        impl.o(false)
                        // The dialog's only input besides the composer is the dismiss handler.
                        ConfirmDialog.show(onDismiss, impl, 0)
                    }
                    impl.o(false)
                    // Closes the root box node opened by Y() above, after all the effect and
                    // dialog groups are closed.
                    impl.o(true)
                }
                return Unit
            }
        }
    }
}
