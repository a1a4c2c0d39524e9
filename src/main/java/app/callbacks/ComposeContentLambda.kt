/*
 * Builds Compose UI for one of eleven branches picked by the numeric id, using first and second as
 * the captured data and callbacks and the three invoke arguments as a receiver, a composer (l_2,
 * also cast to m_2) and an integer change mask. Every branch except id 1 first tests the mask and
 * A() and, when both allow it, only calls O() and returns. Callbacks are kept between passes: a
 * value from J() is reused unless it is identical to the empty sentinel or f/h returned true for a
 * captured input, in which case a new lambda is built and handed to f0. U(key) calls are bracketed
 * by o(false) and node openings by Y() are bracketed by o(true). Inserting or removing any of
 * these calls must keep those pairs balanced on every path, including paths that throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import G0.T_2
import K0.O1_2
import K0.U_2
import K0.r3_2
import K0.y0_2
import K0.z0_2
import N0.P1_2
import N0.S_2
import N0.l_2
import N0.m_2
import N0.q0_2
import N0.v1
import Q7.u0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.actions.EventActionLambda
import app.albumdescription.AlbumDescriptionInformationTagUiModel
import app.binders.PairLambda
import app.buttons.Buttons
import app.text.AppText
import app.contact.ContactLoadEffect
import app.contact.ContactModifierLambda
import app.dropdown.OptionLabelLambda
import app.dropdown.OptionSelectLambda
import app.filters.FilterItem
import app.filterui.FilterChipLambda
import app.filterui.FilterChipSingletons
import app.inputs.InputLambda
import app.lambdas.CapturingActionLambda
import app.lambdas.CapturingLambda
import app.media.feedback.FeedbackState
import app.share2.MediaQuality as DropdownOption
import app.screens.ScreenComposables
import app.screenstate.ScreenState
import app.selection.SelectionLambda
import app.settings.ui.ContactUsDataUiModel
import app.settings.ui.SettingsLoadingState
import app.settings.ui.SettingsSuccessState
import app.settings.ui.SettingsUiState
import app.share2.MediaQuality
import app.share2.MediaSharingViewStateUiModel as MediaQualityState
import app.tagui.TagComposables
import app.theme.ColorPalette
import app.theme.Dimens
import app.toggles.ToggleComposables
import app.transitions.TransitionLambda
import app.typography.FieldTrailingLambda
import app.compose.FontVariantChoice as TextWeight
import app.ui.onboarding.ContactActionContent
import app.ui4.AppHelpers
import app.ui4.LabeledTextField
import app.ui4.SelectionDialog
import g1.v_2
import profile.ComposedPaddingModifier
import profile.ProfileFieldAction
import profile.ui.CountryPickerVisible
import profile.ui.Failed
import profile.ui.Loading
import profile.ui.MyProfileResult
import profile.ui.Success
import t0.f0_2
import t0.i_2
import t0.m0_2
import t0.n_2
import t0.o0_2
import t0.s_2
import t0.u_2
import y1.k
import z1.l0_2
import N0.*
import Z0.*
import g1.*
import K0.*

/**
 * Composable content blocks; [id] selects which block [invoke] renders.
 */
class ComposeContentLambda(
    val id: Int,
    val first: Any?,
    val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    // Lets callers pass the callback ahead of the id and reorders the arguments into the primary
    // constructor, so the callback always ends up in first. For example, (cb, 6, data) produces id
    // 6, first = cb and second = data, and invoke then routes to contactSection.
    constructor(callback: Function1<*, *>, id: Int, second: Any?) : this(id, callback, second)

    // Renders the contact column for id 6. second must be a ContactUsDataUiModel and first a
    // Function1. A wrong first type fails at the cast on the onAction line, but the generic
    // argument types are not checked there. The column holds a title followed by three entries
    // (call, email, chat), each driven by its own holder that starts from null and is filled
    // through ContactLoadEffect.
    private fun contactSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = p1 as f0_2
        val composer = p2 as l_2
        val changed = (p3 as Number).toInt()
        // Skip test, worked through: with changed = 16 and bits 6 clear, f(contentPadding) false
        // ORs in 2 to give 18, and 18 and 0x13 = 18, so the body is skipped if A() is true. If f
        // returns true it ORs in 4 instead, giving 20, and 20 and 0x13 = 16, so the body runs.
        // With changed = 18 the low bits are already set (18 and 6 = 2), f is not called, and the
        // test again gives 18.
        if (((if ((changed and 6) == 0) changed or (if ((composer as m_2).f(contentPadding)) 4 else 2) else changed) and 0x13) == 18
            && (composer as m_2).A()
        ) {
            (composer as m_2).O()
        } else {
            // contentPadding is applied to the scrolling base chain before
            // ContactModifierLambda(3, 2) is attached. settingsSection builds the identical chain
            // with (3, 3), so that second constructor argument is the only difference between the
            // two modifier chains.
            val scrolledModifier = Z0.a_2.b(
                a_2.j(R.g_2.j0(c_2.c, R.g_2.b0(composer)), contentPadding),
                ContactModifierLambda(3, 2)
            )
            val horizontalPadding = Dimens.spacingLarge
            // horizontalPadding goes into the first and third of the four float slots, and the
            // other two are 0.0f. The same padded column shape is used by settingsSection and by
            // the profile branch.
            val columnModifier = a_2.o(scrolledModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
            val centerHorizontally = Z0.b_2.n
            val measurePolicy = s_2.a(i_2.c, centerHorizontally, composer, 48)
            val composerImpl = composer as m_2
            // P, l() and d(...) are read before Y() opens the node. That way they reflect the
            // state at the node's position and can be handed to P1_2.b once the node exists.
            val keyHash = composerImpl.P
            val localMap = composerImpl.l()
            val materialized = Z0.a_2.d(composer, columnModifier)
            val factory = k.b
            // After Y(), the branch on O chooses between k(factory), which receives k.b, and i0().
            // The four P1_2.b and key-hash steps below then run in the same order whichever way
            // the branch went.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(factory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, measurePolicy, k.g)
            P1_2.b(composer, localMap, k.f)
            val setKeyHash = k.j_3
            // The key hash is written only when O is true or J() returns something other than the
            // P captured earlier. For example, with P = 42, O false and J() returning 42, f.f_2.q
            // is skipped entirely.
            if (composerImpl.O || composerImpl.J() != keyHash) {
                f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
            }
            P1_2.b(composer, materialized, k.d)
            // The gap below the title uses spacingXLarge here, while settingsSection passes
            // spacingMedium in the same position. Both titles pass Int.MAX_VALUE and the same
            // trailing 28.
            AppText.title(
                a.a_2.N(2131886812, composer),
                a_2.o(
                    c_2.e(androidx.compose.ui.platform.a_2.a("contact_us_title"), 1.0f),
                    0.0f, horizontalPadding, 0.0f, Dimens.spacingXLarge, 5
                ),
                null, 0, null, Int.MAX_VALUE, composer, 0, 28
            )
            // U(-1563611091) and the o(false) after the chat holder bracket the three holders.
            // Each holder is created from v1.g(null) only when the value compared with the
            // sentinel is empty, and otherwise the stored object is reused across passes.
            composerImpl.U(-1563611091)
            var callState = composerImpl.J()
            val empty = l_2.a_2.a
            if (callState === empty) {
                callState = v1.g(null)
                composerImpl.f0(callState)
            }
            val callTarget = callState as q0_2
            // The email and chat holders follow the same pattern as the call holder. Here F3.e_2.e
            // supplies the value compared with the sentinel, with a different key for each holder.
            var emailState = F3.e_2.e(composerImpl, false, -1563608787)
            if (emailState === empty) {
                emailState = v1.g(null)
                composerImpl.f0(emailState)
            }
            val emailTarget = emailState as q0_2
            var chatState = F3.e_2.e(composerImpl, false, -1563606419)
            if (chatState === empty) {
                chatState = v1.g(null)
                composerImpl.f0(chatState)
            }
            val chatTarget = chatState as q0_2
            composerImpl.o(false)
            // ContactLoadEffect captures the contact and all three holders. It is rebuilt only
            // when f(contact) returns true or the slot is empty, so an unchanged contact keeps the
            // same effect object.
            composerImpl.U(-1563603000)
            val contact = second as ContactUsDataUiModel
            val contactChanged = composerImpl.f(contact)
            var loadEffect = composerImpl.J()
            if (contactChanged || loadEffect === empty) {
                val effect = ContactLoadEffect(contact, callTarget, emailTarget, chatTarget, null)
                composerImpl.f0(effect)
                loadEffect = effect
            }
            val effectBlock = loadEffect as Function2<*, *, *>
            composerImpl.o(false)
            // The same contact instance is passed both beside the effect and inside it, so the two
            // always describe one ContactUsDataUiModel.
            S_2.e(composer, contact, effectBlock)
            // The holder values are read after the effect is handed to S_2.e. Within this file,
            // ContactLoadEffect is the only code that receives the holders, apart from these value
            // reads.
            val callValue = callTarget.value as String?
            composerImpl.U(-1563577153)
            var callTransition = composerImpl.J()
            if (callTransition === empty) {
                // TransitionLambda(15) captures only its index, so it is built once when the slot
                // is empty and never rebuilt. The email and chat entries use 16 and 17 in the same
                // way.
                callTransition = TransitionLambda(15)
                composerImpl.f0(callTransition)
            }
            val callTransitionSpec = callTransition as Function1<*, *>
            composerImpl.o(false)
            // The cast is unchecked for the generic types. The same onAction is shared by all
            // three ContactActionContent instances, which differ only in the index 1, 2 or 3.
            @Suppress("UNCHECKED_CAST") val onAction = first as Function1<Any?, Unit>
            // Each entry passes its holder's current value, its cached transition spec, a distinct
            // label string and content built with V0.g_2.b under its own key. All three pass the
            // same trailing 1597824 and 42.
            d7.a_2.b(
                callValue, null, callTransitionSpec, null, "call contact animation", null,
                V0.g_2.b(1696019443, ContactActionContent(onAction, 1), composer), composer, 1597824, 42
            )
            val emailValue = emailTarget.value as String?
            composerImpl.U(-1563476321)
            var emailTransition = composerImpl.J()
            if (emailTransition === empty) {
                emailTransition = TransitionLambda(16)
                composerImpl.f0(emailTransition)
            }
            val emailTransitionSpec = emailTransition as Function1<*, *>
            composerImpl.o(false)
            d7.a_2.b(
                emailValue, null, emailTransitionSpec, null, "email contact animation", null,
                V0.g_2.b(-632538020, ContactActionContent(onAction, 2), composer), composer, 1597824, 42
            )
            val chatValue = chatTarget.value as String?
            composerImpl.U(-1563376929)
            var chatTransition = composerImpl.J()
            if (chatTransition === empty) {
                chatTransition = TransitionLambda(17)
                composerImpl.f0(chatTransition)
            }
            val chatTransitionSpec = chatTransition as Function1<*, *>
            composerImpl.o(false)
            d7.a_2.b(
                chatValue, null, chatTransitionSpec, null, "chat contact animation", null,
                V0.g_2.b(1850862075, ContactActionContent(onAction, 3), composer), composer, 1597824, 42
            )
            // o(true) closes the column node opened by Y() near the top. The three holder and
            // transition brackets inside it are each closed by their own o(false) first.
            composerImpl.o(true)
        }
        return Unit
    }

    // Renders the settings column for id 7 with the same skip test, scrolling chain and padded
    // column as contactSection. It then shows SettingsList only when second is a
    // SettingsSuccessState. first must be a Function1 and is passed to SettingsList unchanged.
    private fun settingsSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = p1 as f0_2
        val composer = p2 as l_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if ((composer as m_2).f(contentPadding)) 4 else 2) else changed) and 0x13) == 18
            && (composer as m_2).A()
        ) {
            (composer as m_2).O()
        } else {
            val scrolledModifier = Z0.a_2.b(
                a_2.j(R.g_2.j0(c_2.c, R.g_2.b0(composer)), contentPadding),
                ContactModifierLambda(3, 3)
            )
            val horizontalPadding = Dimens.spacingLarge
            val columnModifier = a_2.o(scrolledModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
            val centerHorizontally = Z0.b_2.n
            val measurePolicy = s_2.a(i_2.c, centerHorizontally, composer, 48)
            val composerImpl = composer as m_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.l()
            val materialized = Z0.a_2.d(composer, columnModifier)
            val factory = k.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(factory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, measurePolicy, k.g)
            P1_2.b(composer, localMap, k.f)
            val setKeyHash = k.j_3
            if (composerImpl.O || composerImpl.J() != keyHash) {
                f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
            }
            P1_2.b(composer, materialized, k.d)
            AppText.title(
                a.a_2.N(2131886825, composer),
                a_2.o(
                    c_2.e(androidx.compose.ui.platform.a_2.a("settings_title"), 1.0f),
                    0.0f, horizontalPadding, 0.0f, Dimens.spacingMedium, 5
                ),
                null, 0, null, Int.MAX_VALUE, composer, 0, 28
            )
            // This bracket is opened before the state check and closed by o(false) after it. It
            // therefore wraps both the loading case, which emits nothing, and the success case.
            composerImpl.U(-1185834895)
            val state = second as SettingsUiState
            // Nothing is shown while loading.
            if (state !is SettingsLoadingState) {
                // Any SettingsUiState that is neither loading nor success ends rendering with
                // NoWhenBranchMatchedException.
                if (state !is SettingsSuccessState) {
                    throw NoWhenBranchMatchedException()
                }
                // state.data is passed together with first. The trailing 6 is fixed and does not
                // depend on changed.
                TextComponents.SettingsList(state.data, first as Function1<*, *>, composer, 6)
            }
            composerImpl.o(false)
            composerImpl.o(true)
        }
        return Unit
    }

    // Dispatches on id. Ids 0 to 5, 8 and 9 have inline branches, 6 and 7 delegate to the two
    // section methods, and every other id, including negatives and anything above 9, falls to the
    // feedback branch. The result is Unit except for id 1, which returns the modifier it builds.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These three values are read once and shared by all branches. empty is compared by
        // identity (===) with J() results to tell a never-filled slot from a stored value,
        // including a stored null.
        val topStart = Z0.b_2.a
        val modifier = Z0.o_2.a
        val empty = l_2.a_2.a
        when (id) {
            0 -> {
                p1 as u_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                // Skip test for the simpler branches, worked through: changed = 16 gives 16 and
                // 0x11 = 16, so the body is skipped if A() is true. changed = 17 gives 17, and
                // changed = 0 gives 0, so in both those cases the body always runs.
                if ((changed and 0x11) == 16 && (composer as m_2).A()) {
                    (composer as m_2).O()
                } else {
                    // DropdownOption is an import alias of MediaQuality, so this iterates every
                    // MediaQuality constant in declaration order and emits one item per constant.
                    for (option in DropdownOption.entries as Iterable<DropdownOption>) {
                        // The label content is built with the same key on every iteration. Only
                        // the captured option differs between items.
                        val label = V0.g_2.b(-303918024, OptionLabelLambda(option, 1), composer)
                        val composerImpl = composer as m_2
                        composerImpl.U(-1764001476)
                        val onSelect = first as Function1<*, *>
                        // Using or instead of || means both f calls run on every iteration, even
                        // when the first already returned true.
                        val invalid = composerImpl.f(onSelect) or composerImpl.f(option)
                        var onClick = composerImpl.J()
                        if (invalid || onClick === empty) {
                            // second is cast to q0_2 and captured, but it is not part of the
                            // change check. A new second alone therefore does not rebuild the
                            // select lambda until onSelect or option changes or the slot is empty.
                            onClick = OptionSelectLambda(1, onSelect, option, second as q0_2)
                            composerImpl.f0(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        composerImpl.o(false)
                        K0.k.a(label, onClickAction, null, false, null, null, composerImpl, 6)
                    }
                }
                return Unit
            }
            1 -> {
                // Id 1 builds and returns a modifier derived from the receiver rather than
                // emitting UI. p3 is cast to Number, so a non-number still fails with
                // ClassCastException.
                val receiver = p1 as Z0.r_2
                val composer = p2 as l_2
                (p3 as Number).toInt()
                val composerImpl = composer as m_2
                // The outer bracket opened here is closed by the last o(false) just before
                // returning. The two inner brackets close their own o(false) first.
                composerImpl.U(409637475)
                val autofill = composerImpl.j(l0_2.b) as a1.c_2
                // A new a1.g_2 is built from second (a List) and first (a Function1) on every
                // call. It is put into children under its id before any caching is checked.
                val autofillNode = a1.g_2(second as List<*>, first as Function1<*, *>)
                (composerImpl.j(l0_2.c) as a1.h_2).children.put(autofillNode.id, autofillNode)
                composerImpl.U(-159643365)
                val nodeChanged = composerImpl.h(autofillNode)
                var onPositioned = composerImpl.J()
                if (nodeChanged || onPositioned === empty) {
                    // CapturingLambda(autofillNode, 9) is rebuilt when h(autofillNode) returns
                    // true. Otherwise the stored callback is reused.
                    onPositioned = CapturingLambda(autofillNode, 9)
                    composerImpl.f0(onPositioned)
                }
                val positionedCallback = onPositioned as Function1<*, *>
                composerImpl.o(false)
                val positionedModifier = androidx.compose.ui.layout.a_2.d(receiver, positionedCallback)
                composerImpl.U(-159640748)
                // Both h calls run because of or. The resulting PairLambda captures autofill and
                // autofillNode, so a change to either rebuilds it.
                val focusInvalid = composerImpl.h(autofill) or composerImpl.h(autofillNode)
                var onFocus = composerImpl.J()
                if (focusInvalid || onFocus === empty) {
                    onFocus = PairLambda(4, autofill, autofillNode)
                    composerImpl.f0(onFocus)
                }
                val focusCallback = onFocus as Function1<*, *>
                composerImpl.o(false)
                // The focus callback is attached on top of the positioned modifier, so the
                // returned chain has the receiver first, then the positioned callback, then the
                // focus callback.
                val result = androidx.compose.ui.focus.a_2.b(positionedModifier, focusCallback)
                composerImpl.o(false)
                return result
            }
            2 -> {
                p1 as o0_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as m_2).A()) {
                    (composer as m_2).O()
                } else {
                    // Id 2 renders a full-width row holding the option text, plus a trailing icon
                    // when this option is the current choice.
                    val rowModifier = c_2.e(modifier, 1.0f)
                    val centerVertically = Z0.b_2.k
                    val measurePolicy = m0_2.b(i_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as m_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materialized = Z0.a_2.d(composer, rowModifier)
                    val factory = k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composer, measurePolicy, k.g)
                    P1_2.b(composer, localMap, k.f)
                    val setKeyHash = k.j_3
                    if (composerImpl.O || composerImpl.J() != keyHash) {
                        f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    P1_2.b(composer, materialized, k.d)
                    val textColor = ColorPalette.textPrimary
                    val textModifier = c_2.u(modifier)
                    val color = v_2(textColor)
                    // first must be a String. It is both the shown text and the value compared
                    // against the holder in second.
                    val option = first as String
                    AppText.text(option, textModifier, color, 0, null, 0, 0, composer, 432, 120)
                    // This bracket surrounds the optional icon and is closed whether or not the
                    // icon is drawn, so it stays balanced for selected and unselected rows alike.
                    composerImpl.U(-1911678364)
                    // Check mark next to the currently selected option.
                    if (((second as q0_2).value as String?) == option) {
                        val iconModifier = a_2.o(
                            c_2.m(modifier, Dimens.iconSize),
                            Dimens.spacingXSmall, 0.0f, 0.0f, 0.0f, 14
                        )
                        // The icon gets an empty description string and ColorPalette.accent, with
                        // iconSize and a leading spacingXSmall from the modifier above.
                        T_2.a(u0_2.d0(2131231014, 0, composer), "", iconModifier, ColorPalette.accent, composer, 3504, 0)
                    }
                    composerImpl.o(false)
                    composerImpl.o(true)
                }
                return Unit
            }
            3 -> {
                val contentPadding = p1 as f0_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                // Id 3 renders the profile screen. It is a padded column with a title, followed by
                // one of three bodies chosen by the MyProfileResult in second: Loading, Failed or
                // Success. Any other subtype throws.
                if (((if ((changed and 6) == 0) changed or (if ((composer as m_2).f(contentPadding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as m_2).A()
                ) {
                    (composer as m_2).O()
                } else {
                    val fillMaxSize = c_2.c
                    // ComposedPaddingModifier is cast to a three-argument function and attached
                    // after contentPadding, in the same position ContactModifierLambda takes in
                    // the section methods.
                    val paddedModifier = Z0.a_2.b(a_2.j(fillMaxSize, contentPadding), ComposedPaddingModifier as Function3<*, *, *, *>)
                    val horizontalPadding = Dimens.spacingLarge
                    val columnModifier = a_2.o(paddedModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                    val centerHorizontally = Z0.b_2.n
                    val top = i_2.c
                    // top and startAlignment are reused for the error column and the form column,
                    // so both nested columns share this vertical arrangement.
                    val measurePolicy = s_2.a(top, centerHorizontally, composer, 48)
                    val composerImpl = composer as m_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materialized = Z0.a_2.d(composerImpl, columnModifier)
                    val factory = k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.i0()
                    }
                    // The four setter keys are kept in locals because the error, box and form
                    // nodes below repeat the same open sequence with them.
                    val setMeasurePolicy = k.g
                    P1_2.b(composerImpl, measurePolicy, setMeasurePolicy)
                    val setLocalMap = k.f
                    P1_2.b(composerImpl, localMap, setLocalMap)
                    val setKeyHash = k.j_3
                    if (composerImpl.O || composerImpl.J() != keyHash) {
                        f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = k.d
                    P1_2.b(composerImpl, materialized, setModifier)
                    val title = a.a_2.N(2131886696, composerImpl)
                    val titleModifier = c_2.e(androidx.compose.ui.platform.a_2.a("my_profile_title"), 1.0f)
                    val spacingMedium = Dimens.spacingMedium
                    AppText.title(
                        title, a_2.o(titleModifier, 0.0f, horizontalPadding, 0.0f, spacingMedium, 5),
                        null, 0, null, Int.MAX_VALUE, composerImpl, 0, 28
                    )
                    // The branches are tested in the order Loading, Failed, Success, and each
                    // opens its own U key. Loading only shows O1_2.a sized 48.0f.
                    val state = second as MyProfileResult
                    if (state is Loading) {
                        composerImpl.U(-367507139)
                        O1_2.a(c_2.m(modifier, 48.0f), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 6, 62)
                        composerImpl.o(false)
                    } else {
                        val isFailed = state is Failed
                        val startAlignment = Z0.b_2.m
                        // onEvent is the single callback source for every retry, refresh, field,
                        // dialog and save action below. Each of those is rebuilt when f(onEvent)
                        // returns true.
                        val onEvent = first as Function1<*, *>
                        if (isFailed) {
                            composerImpl.U(-367228635)
                            val errorModifier = c_2.e(modifier, 1.0f)
                            // The error column passes 0 where the outer column passes 48, and uses
                            // startAlignment instead of the outer horizontal alignment.
                            val errorPolicy = s_2.a(top, startAlignment, composerImpl, 0)
                            val errorKeyHash = composerImpl.P
                            val errorLocalMap = composerImpl.l()
                            val errorMaterialized = Z0.a_2.d(composerImpl, errorModifier)
                            composerImpl.Y()
                            if (composerImpl.O) {
                                composerImpl.k(factory)
                            } else {
                                composerImpl.i0()
                            }
                            P1_2.b(composerImpl, errorPolicy, setMeasurePolicy)
                            P1_2.b(composerImpl, errorLocalMap, setLocalMap)
                            if (composerImpl.O || composerImpl.J() != errorKeyHash) {
                                f.f_2.q(errorKeyHash, composerImpl, errorKeyHash, setKeyHash)
                            }
                            P1_2.b(composerImpl, errorMaterialized, setModifier)
                            // The image sits in a start-aligned column but carries
                            // HorizontalAlignElement with the outer column's alignment value, so
                            // only the image follows that alignment.
                            val imageModifier = c_2.m(modifier, 64.0f)
                                .l(HorizontalAlignElement(centerHorizontally))
                            u0_2.f(u0_2.d0(2131230842, 0, composerImpl), "", imageModifier, null, null, 0.0f, null, composerImpl, 48, 120)
                            t0.b_2.b(composerImpl, c_2.m(modifier, horizontalPadding))
                            val retryModifier = c_2.e(modifier, 1.0f)
                            val retryIcon: Int? = 2131230843
                            composerImpl.U(1751717313)
                            val retryChanged = composerImpl.f(onEvent)
                            var onRetry = composerImpl.J()
                            if (retryChanged || onRetry === empty) {
                                // EventActionLambda indices separate the actions on this screen: 9
                                // retry, 10 refresh, 11 language click, 12 country click, 13
                                // country dismiss and 14 language dismiss.
                                onRetry = EventActionLambda(onEvent, 9)
                                composerImpl.f0(onRetry)
                            }
                            val retryAction = onRetry as Function0<*>
                            composerImpl.o(false)
                            Buttons.ImageActionButton(
                                retryModifier, null, retryIcon, true, null, null, null, null, 0, null, null, null,
                                retryAction, composerImpl, 3078, 0, 8178
                            )
                            // o(true) closes the error node, and the following o(false) closes the
                            // U(-367228635) bracket.
                            composerImpl.o(true)
                            composerImpl.o(false)
                        } else {
                            // The U and o(false) pair runs before throwing, so the bracket is
                            // closed first and only the column node remains open when
                            // NoWhenBranchMatchedException propagates.
                            if (state !is Success) {
                                composerImpl.U(-2090051122)
                                composerImpl.o(false)
                                throw NoWhenBranchMatchedException()
                            }
                            composerImpl.U(-365687253)
                            val profile = state.data
                            composerImpl.U(-2090014179)
                            val refreshChanged = composerImpl.f(onEvent)
                            var onRefresh = composerImpl.J()
                            if (refreshChanged || onRefresh === empty) {
                                onRefresh = EventActionLambda(onEvent, 10)
                                composerImpl.f0(onRefresh)
                            }
                            val refreshAction = onRefresh as Function0<*>
                            composerImpl.o(false)
                            // refreshState is built from isRefreshing and the refresh action. It
                            // is shared by the box modifier here and by the indicator drawn after
                            // the form, so both read the same state.
                            val refreshState = I0.s_2.a(profile.isRefreshing, refreshAction, composerImpl)
                            val refreshModifier = R.g_2.V(fillMaxSize, refreshState)
                            val boxPolicy = n_2.e(topStart, false)
                            val boxKeyHash = composerImpl.P
                            val boxLocalMap = composerImpl.l()
                            val boxMaterialized = Z0.a_2.d(composerImpl, refreshModifier)
                            composerImpl.Y()
                            if (composerImpl.O) {
                                composerImpl.k(factory)
                            } else {
                                composerImpl.i0()
                            }
                            P1_2.b(composerImpl, boxPolicy, setMeasurePolicy)
                            P1_2.b(composerImpl, boxLocalMap, setLocalMap)
                            if (composerImpl.O || composerImpl.J() != boxKeyHash) {
                                f.f_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                            }
                            P1_2.b(composerImpl, boxMaterialized, setModifier)
                            val boxScope = androidx.compose.foundation.layout.b_2.a
                            // The form column gets fillMaxSize with scrolling only. Padding was
                            // already applied by the outer column.
                            val scrollModifier = R.g_2.j0(fillMaxSize, R.g_2.b0(composerImpl))
                            val formPolicy = s_2.a(top, startAlignment, composerImpl, 0)
                            val formKeyHash = composerImpl.P
                            val formLocalMap = composerImpl.l()
                            val formMaterialized = Z0.a_2.d(composerImpl, scrollModifier)
                            composerImpl.Y()
                            if (composerImpl.O) {
                                composerImpl.k(factory)
                            } else {
                                composerImpl.i0()
                            }
                            P1_2.b(composerImpl, formPolicy, setMeasurePolicy)
                            P1_2.b(composerImpl, formLocalMap, setLocalMap)
                            if (composerImpl.O || composerImpl.J() != formKeyHash) {
                                f.f_2.q(formKeyHash, composerImpl, formKeyHash, setKeyHash)
                            }
                            P1_2.b(composerImpl, formMaterialized, setModifier)
                            t0.b_2.b(composerImpl, c_2.m(modifier, spacingMedium))
                            val personalTitle = a.a_2.N(2131886694, composerImpl)
                            val medium = TextWeight.MEDIUM
                            // Both section headings use TextWeight.MEDIUM and the same trailing
                            // 24576 and 110.
                            AppText.text(personalTitle, null, null, 0, medium, 0, 0, composerImpl, 24576, 110)
                            t0.b_2.b(composerImpl, c_2.m(modifier, spacingMedium))
                            val userNameLabel = a.a_2.N(2131886688, composerImpl)
                            composerImpl.U(-1208547133)
                            // InputLambda(24) captures only its index and is cached on the empty
                            // check alone, so it never captures onEvent or profile.
                            var userNameChange = composerImpl.J()
                            if (userNameChange === empty) {
                                userNameChange = InputLambda(24)
                                composerImpl.f0(userNameChange)
                            }
                            val onUserNameChange = userNameChange as Function1<*, *>
                            composerImpl.o(false)
                            val userNameIcon: Int? = 2131230987
                            val fieldColor = ColorPalette.surface
                            AppHelpers.LabeledTextField(
                                null, profile.email, userNameLabel, onUserNameChange, userNameIcon, null, null, 6, 0,
                                null, null, null, false, null, false, false, fieldColor, 0L, 0L, 0L, 0L, 0L, 0, 0,
                                false, 0L, 0L, 0L, null, composerImpl, 12585984, 14155776, 0, 2147024737
                            )
                            val fieldSpacing = Dimens.spacingSmall
                            t0.b_2.b(composerImpl, c_2.m(modifier, fieldSpacing))
                            val firstNameLabel = a.a_2.N(2131886689, composerImpl)
                            composerImpl.U(-1208524430)
                            val firstNameChanged = composerImpl.f(onEvent)
                            var firstNameChange = composerImpl.J()
                            if (firstNameChanged || firstNameChange === empty) {
                                // ArgConverter indices map this screen's value callbacks: 8 first
                                // name, 9 last name, 10 the third field, 11 country search, 12
                                // language select and 13 language search.
                                firstNameChange = ArgConverter(onEvent, 8)
                                composerImpl.f0(firstNameChange)
                            }
                            val onFirstNameChange = firstNameChange as Function1<*, *>
                            composerImpl.o(false)
                            val firstNameIcon: Int? = 2131230997
                            AppHelpers.LabeledTextField(
                                null, profile.firstname, firstNameLabel, onFirstNameChange, firstNameIcon, null, null, 1,
                                6, null, null, null, false, null, true, false, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false,
                                0L, 0L, 0L, null, composerImpl, 113246208, 1572864, 0, 2147417697
                            )
                            t0.b_2.b(composerImpl, c_2.m(modifier, fieldSpacing))
                            val lastNameLabel = a.a_2.N(2131886691, composerImpl)
                            composerImpl.U(-1208493680)
                            val lastNameChanged = composerImpl.f(onEvent)
                            var lastNameChange = composerImpl.J()
                            if (lastNameChanged || lastNameChange === empty) {
                                lastNameChange = ArgConverter(onEvent, 9)
                                composerImpl.f0(lastNameChange)
                            }
                            val onLastNameChange = lastNameChange as Function1<*, *>
                            composerImpl.o(false)
                            val lastNameIcon: Int? = 2131230997
                            AppHelpers.LabeledTextField(
                                null, profile.lastname, lastNameLabel, onLastNameChange, lastNameIcon, null, null, 1,
                                6, null, null, null, false, null, true, false, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false,
                                0L, 0L, 0L, null, composerImpl, 113246208, 1572864, 0, 2147417697
                            )
                            t0.b_2.b(composerImpl, c_2.m(modifier, fieldSpacing))
                            val aboutLabel = a.a_2.N(2131886692, composerImpl)
                            composerImpl.U(-1208463178)
                            val aboutChanged = composerImpl.f(onEvent)
                            var aboutChange = composerImpl.J()
                            if (aboutChanged || aboutChange === empty) {
                                aboutChange = ArgConverter(onEvent, 10)
                                composerImpl.f0(aboutChange)
                            }
                            val onAboutChange = aboutChange as Function1<*, *>
                            composerImpl.o(false)
                            // The trailing content is rebuilt on every pass, without caching
                            // through J(). It captures onEvent and the current profile.
                            val aboutTrailing = V0.g_2.b(1028468283, FieldTrailingLambda(2, onEvent, profile), composerImpl)
                            AppHelpers.LabeledTextField(
                                null, profile.phone, aboutLabel, onAboutChange, null, aboutTrailing, null, 4, 7, null,
                                null, null, false, null, true, false, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L,
                                0L, null, composerImpl, 113442816, 1572864, 0, 2147417681
                            )
                            composerImpl.U(-1208394068)
                            // A null reference becomes an empty string. For example, null gives
                            // length 0, so the spacer, label and field below are all skipped while
                            // the surrounding bracket still closes.
                            val linkedEmail = profile.reference.orEmpty()
                            // The linked field is only shown when it has a value.
                            if (linkedEmail.length > 0) {
                                t0.b_2.b(composerImpl, c_2.m(modifier, fieldSpacing))
                                val linkedLabel = a.a_2.N(2131886693, composerImpl)
                                composerImpl.U(-1208369062)
                                // ProfileFieldAction captures profile, so it is rebuilt when
                                // either onEvent or profile reports a change. The save action uses
                                // the same rule with index 1 instead of 0.
                                val linkedChanged = composerImpl.f(onEvent) or composerImpl.f(profile)
                                var linkedClick = composerImpl.J()
                                if (linkedChanged || linkedClick === empty) {
                                    linkedClick = ProfileFieldAction(onEvent, profile, 0)
                                    composerImpl.f0(linkedClick)
                                }
                                val onLinkedClick = linkedClick as Function0<*>
                                composerImpl.o(false)
                                // The click action goes on the field's modifier, while the field's
                                // change handler is the separately cached InputLambda(25).
                                val linkedModifier = androidx.compose.foundation.d_2.c(modifier, false, null, onLinkedClick, 7)
                                composerImpl.U(-1208382845)
                                var linkedChange = composerImpl.J()
                                if (linkedChange === empty) {
                                    linkedChange = InputLambda(25)
                                    composerImpl.f0(linkedChange)
                                }
                                val onLinkedChange = linkedChange as Function1<*, *>
                                composerImpl.o(false)
                                AppHelpers.LabeledTextField(
                                    linkedModifier, linkedEmail, linkedLabel, onLinkedChange, 2131230973, null, null,
                                    6, 0, null, null, null, false, null, false, false, fieldColor, 0L, 0L, 0L, 0L,
                                    0L, 0, 0, false, 0L, 0L, 0L, null, composerImpl, 12585984, 14155776, 0,
                                    2147024736
                                )
                            }
                            composerImpl.o(false)
                            t0.b_2.b(composerImpl, c_2.m(modifier, horizontalPadding))
                            AppText.text(a.a_2.N(2131886695, composerImpl), null, null, 0, medium, 0, 0, composerImpl, 24576, 110)
                            t0.b_2.b(composerImpl, c_2.m(modifier, spacingMedium))
                            val languageFieldModifier = c_2.e(modifier, 1.0f)
                            composerImpl.U(-1208336074)
                            val languageChanged = composerImpl.f(onEvent)
                            var languageClick = composerImpl.J()
                            if (languageChanged || languageClick === empty) {
                                languageClick = EventActionLambda(onEvent, 11)
                                composerImpl.f0(languageClick)
                            }
                            val onLanguageClick = languageClick as Function0<*>
                            composerImpl.o(false)
                            val languageModifier = androidx.compose.foundation.d_2.c(languageFieldModifier, false, null, onLanguageClick, 7)
                            val languageLabel = a.a_2.N(2131886690, composerImpl)
                            // The language row shows language.label, and the locale dialog further
                            // down receives language.key from the same profile.locale.
                            val language = profile.locale
                            val languageName = language.label
                            val secondaryText = ColorPalette.textSecondary
                            val primaryText = ColorPalette.textPrimary
                            composerImpl.U(-1208322237)
                            var languageChange = composerImpl.J()
                            if (languageChange === empty) {
                                languageChange = InputLambda(26)
                                composerImpl.f0(languageChange)
                            }
                            val onLanguageChange = languageChange as Function1<*, *>
                            composerImpl.o(false)
                            // Only the language and country rows pass secondaryText and
                            // primaryText, and both use the same trailing masks.
                            AppHelpers.LabeledTextField(
                                languageModifier, languageName, languageLabel, onLanguageChange, 2131230978, null,
                                null, 1, 6, null, null, null, false, null, false, false, 0L, 0L, 0L, 0L,
                                secondaryText, primaryText, 0, 0, false, 0L, 0L, 0L, null, composerImpl, 113249280,
                                1572864, 0, 2134834784
                            )
                            t0.b_2.b(composerImpl, c_2.m(modifier, fieldSpacing))
                            val countryFieldModifier = c_2.e(modifier, 1.0f)
                            composerImpl.U(-1208300653)
                            val countryChanged = composerImpl.f(onEvent)
                            var countryClick = composerImpl.J()
                            if (countryChanged || countryClick === empty) {
                                countryClick = EventActionLambda(onEvent, 12)
                                composerImpl.f0(countryClick)
                            }
                            val onCountryClick = countryClick as Function0<*>
                            composerImpl.o(false)
                            val countryModifier = androidx.compose.foundation.d_2.c(countryFieldModifier, false, null, onCountryClick, 7)
                            val countryLabel = a.a_2.N(2131886687, composerImpl)
                            val country = profile.country
                            // Joins the flag text and the country name with two spaces. For
                            // example, a country name "Spain" shows as the flag, two spaces, then
                            // "Spain".
                            val countryText = country.emojiFlag + "  " + country.countryName
                            composerImpl.U(-1208278749)
                            var countryChange = composerImpl.J()
                            if (countryChange === empty) {
                                countryChange = InputLambda(27)
                                composerImpl.f0(countryChange)
                            }
                            val onCountryChange = countryChange as Function1<*, *>
                            composerImpl.o(false)
                            AppHelpers.LabeledTextField(
                                countryModifier, countryText, countryLabel, onCountryChange, 2131230943, null, null,
                                1, 6, null, null, null, false, null, false, false, 0L, 0L, 0L, 0L, secondaryText,
                                primaryText, 0, 0, false, 0L, 0L, 0L, null, composerImpl, 113249280, 1572864, 0,
                                2134834784
                            )
                            t0.b_2.b(composerImpl, c_2.m(modifier, spacingMedium))
                            val saveModifier = c_2.e(modifier, 1.0f)
                            val saveText = a.a_2.N(2131886686, composerImpl)
                            composerImpl.U(-1208250436)
                            val saveChanged = composerImpl.f(onEvent) or composerImpl.f(profile)
                            var saveClick = composerImpl.J()
                            if (saveChanged || saveClick === empty) {
                                saveClick = ProfileFieldAction(onEvent, profile, 1)
                                composerImpl.f0(saveClick)
                            }
                            val onSave = saveClick as Function0<*>
                            composerImpl.o(false)
                            // Button state comes straight from isButtonEnabled and
                            // isButtonLoading, and the save action captures the profile from this
                            // pass.
                            Buttons.PrimaryButton(
                                saveModifier, saveText, null, profile.isButtonEnabled, profile.isButtonLoading, null, null,
                                null, null, null, null, onSave, composerImpl, 6, 0, 8164
                            )
                            // The bracket wraps the optional country picker and closes at the
                            // following o(false) whether or not CountryPickerVisible matched.
                            composerImpl.U(-1208220012)
                            val countryPicker = profile.countryPickerDialogViewState
                            if (countryPicker is CountryPickerVisible) {
                                composerImpl.U(-1208214914)
                                val selectChanged = composerImpl.f(onEvent) or composerImpl.f(profile)
                                var countrySelect = composerImpl.J()
                                if (selectChanged || countrySelect === empty) {
                                    countrySelect = PairLambda(6, onEvent, profile)
                                    composerImpl.f0(countrySelect)
                                }
                                val onCountrySelect = countrySelect as Function1<*, *>
                                composerImpl.o(false)
                                composerImpl.U(-1208198057)
                                val dismissChanged = composerImpl.f(onEvent)
                                var countryDismiss = composerImpl.J()
                                if (dismissChanged || countryDismiss === empty) {
                                    countryDismiss = EventActionLambda(onEvent, 13)
                                    composerImpl.f0(countryDismiss)
                                }
                                val onCountryDismiss = countryDismiss as Function0<*>
                                composerImpl.o(false)
                                // When useDetected is true, the picker preselects
                                // profile.phoneCountry's code, otherwise the code of the country
                                // shown in the country row. For example, true gives
                                // phoneCountry.countryCode.
                                val selectedCode = if (countryPicker.useDetected) profile.phoneCountry.countryCode else country.countryCode
                                composerImpl.U(-1208180094)
                                val searchChanged = composerImpl.f(onEvent)
                                var countrySearch = composerImpl.J()
                                if (searchChanged || countrySearch === empty) {
                                    countrySearch = ArgConverter(onEvent, 11)
                                    composerImpl.f0(countrySearch)
                                }
                                val onCountrySearch = countrySearch as Function1<*, *>
                                composerImpl.o(false)
                                // The three callbacks are cast to their typed function forms here.
                                // The casts are unchecked for the generic arguments.
                                app.util4.PlatformHelpers.CountryPickerScreen(onCountrySelect as Function1<Any?, Unit>, onCountryDismiss as Function0<Unit>, selectedCode, onCountrySearch as Function1<Any?, Unit>, null, composerImpl, 0)
                            }
                            composerImpl.o(false)
                            composerImpl.U(-1208164523)
                            // The locale dialog is bracketed like the country picker and shown
                            // only while showLocalePickerDialog is true. Both dialogs can be
                            // emitted on the same pass.
                            if (profile.showLocalePickerDialog) {
                                composerImpl.U(-1208160636)
                                val languageSelectChanged = composerImpl.f(onEvent)
                                var languageSelect = composerImpl.J()
                                if (languageSelectChanged || languageSelect === empty) {
                                    languageSelect = ArgConverter(onEvent, 12)
                                    composerImpl.f0(languageSelect)
                                }
                                val onLanguageSelect = languageSelect as Function1<*, *>
                                composerImpl.o(false)
                                composerImpl.U(-1208147562)
                                val languageDismissChanged = composerImpl.f(onEvent)
                                var languageDismiss = composerImpl.J()
                                if (languageDismissChanged || languageDismiss === empty) {
                                    languageDismiss = EventActionLambda(onEvent, 14)
                                    composerImpl.f0(languageDismiss)
                                }
                                val onLanguageDismiss = languageDismiss as Function0<*>
                                composerImpl.o(false)
                                val languageCode = language.key
                                composerImpl.U(-1208138462)
                                val languageSearchChanged = composerImpl.f(onEvent)
                                var languageSearch = composerImpl.J()
                                if (languageSearchChanged || languageSearch === empty) {
                                    languageSearch = ArgConverter(onEvent, 13)
                                    composerImpl.f0(languageSearch)
                                }
                                val onLanguageSearch = languageSearch as Function1<*, *>
                                composerImpl.o(false)
                                AppHelpers.SelectionDialog(onLanguageSelect, onLanguageDismiss, languageCode, onLanguageSearch, null, composerImpl, 0)
                            }
                            composerImpl.o(false)
                            // o(true) closes the scrolling form node. The indicator below is
                            // therefore emitted inside the box node but after the form column.
                            composerImpl.o(true)
                            val indicatorModifier = boxScope.a(modifier, Z0.b_2.b)
                            val indicatorBackground = ColorPalette.onAccent
                            val indicatorContent = ColorPalette.primary
                            // The indicator reads the same isRefreshing and refreshState as the
                            // box modifier, with onAccent and primary colours.
                            I0.j.a(profile.isRefreshing, refreshState, indicatorModifier, indicatorBackground, indicatorContent, true, composerImpl, 196672)
                            // o(true) closes the box node, and o(false) closes the U(-365687253)
                            // Success bracket.
                            composerImpl.o(true)
                            composerImpl.o(false)
                        }
                    }
                    // o(true) closes the outer profile column for all three bodies.
                    composerImpl.o(true)
                }
                return Unit
            }
            4 -> {
                val padding = p1 as f0_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as m_2).f(padding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as m_2).A()
                ) {
                    (composer as m_2).O()
                } else {
                    // Id 4 wraps ScreenComposables.Content in a box padded by p1. first must be a
                    // ScreenState and second an x0.d_2.
                    val boxModifier = a_2.j(modifier, padding)
                    val measurePolicy = n_2.e(topStart, false)
                    val composerImpl = composer as m_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materialized = Z0.a_2.d(composer, boxModifier)
                    val factory = k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composer, measurePolicy, k.g)
                    P1_2.b(composer, localMap, k.f)
                    val setKeyHash = k.j_3
                    if (composerImpl.O || composerImpl.J() != keyHash) {
                        f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    P1_2.b(composer, materialized, k.d)
                    ScreenComposables.Content((first as ScreenState).content, second as x0.d_2, composer, 0)
                    composerImpl.o(true)
                }
                return Unit
            }
            5 -> {
                p1 as t0.S_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as m_2).A()) {
                    (composer as m_2).O()
                } else {
                    (second as ji.d_2<FilterItem>).map { item ->
                        val selected = item.isSelected
                        // A fresh shape and colour set is built for each chip on every pass,
                        // without caching.
                        val shape = A0.h_2.a(32)
                        val containerColor = ColorPalette.surface
                        val labelColor = ColorPalette.textPrimary
                        val selectedContainerColor = ColorPalette.secondary
                        val selectedLabelColor = ColorPalette.primary
                        // labelColor fills two slots and selectedLabelColor two slots, so
                        // unselected and selected chips each use a single content colour.
                        val chipColors = z0_2.a(
                            containerColor, labelColor, labelColor, selectedContainerColor,
                            selectedLabelColor, selectedLabelColor, composer, 1778
                        )
                        val composerImpl = composer as m_2
                        composerImpl.U(897359917)
                        val onToggle = first as Function1<*, *>
                        // Both f calls run because of or. CapturingActionLambda(19, ...) captures
                        // onToggle and the item and is rebuilt when either changes.
                        val invalid = composerImpl.f(onToggle) or composerImpl.f(item)
                        var onClick = composerImpl.J()
                        if (invalid || onClick === empty) {
                            onClick = CapturingActionLambda(19, onToggle, item)
                            composerImpl.f0(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        composerImpl.o(false)
                        // The chip's two content slots use FilterChipLambda indices 0 and 1 with
                        // the same item. The selection flag comes from item.isSelected, not from
                        // any holder.
                        U_2.b(
                            selected, onClickAction, V0.g_2.b(662557114, FilterChipLambda(item, 0), composerImpl), null,
                            false, FilterChipSingletons.leadingIcon,
                            V0.g_2.b(1659499647, FilterChipLambda(item, 1), composerImpl), shape, chipColors, null,
                            null, composerImpl, 12779904, 7256
                        )
                    }
                }
                return Unit
            }
            6 -> return contactSection(p1, p2, p3)
            7 -> return settingsSection(p1, p2, p3)
            8 -> {
                p1 as o0_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as m_2).A()) {
                    (composer as m_2).O()
                } else {
                    // Id 8 shows the constant's name, so a constant declared as HIGH displays the
                    // text HIGH.
                    val quality = first as MediaQuality
                    val name = quality.name
                    val contentColor = ColorPalette.onAccent
                    r3_2.b(name, null, contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    // The icon is drawn only when the MediaSharingViewStateUiModel in second holds
                    // this same quality. It uses onAccent, the same colour as the name.
                    if ((second as MediaQualityState).mediaQuality == quality) {
                        y0_2.a(u0_2.d0(2131230841, 0, composer), "", null, contentColor, composer, 48, 4)
                    }
                }
                return Unit
            }
            9 -> {
                p1 as t0.S_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as m_2).A()) {
                    (composer as m_2).O()
                } else {
                    (first as ji.d_2<AlbumDescriptionInformationTagUiModel>).map { tag ->
                        val label = tag.label
                        // second is read as the selected-id collection, and isSelected comes from
                        // its contains result for each tag's id.
                        val selectedIds = second as X0.v_2
                        val tagId = tag.id
                        val isSelected = selectedIds.contains(tagId)
                        val composerImpl = composer as m_2
                        composerImpl.U(971767055)
                        var onToggle = composerImpl.J()
                        // Unlike the other cached callbacks, CapturingLambda(selectedIds, 23) is
                        // rebuilt only when the slot is empty. No change check is made on
                        // selectedIds.
                        if (onToggle === empty) {
                            onToggle = CapturingLambda(selectedIds, 23)
                            composerImpl.f0(onToggle)
                        }
                        val toggle = onToggle as Function1<*, *>
                        composerImpl.o(false)
                        TagComposables.TagChip(label, tagId, isSelected, toggle, composerImpl, 3072)
                    }
                }
                return Unit
            }
            else -> {
                p1 as t0.S_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as m_2).A()) {
                    (composer as m_2).O()
                } else {
                    // The else branch handles id 10 and any other unmatched id. first must be a
                    // FeedbackState.Feedback, and one toggle row is emitted for each entry in its
                    // reasons.
                    val feedback = first as FeedbackState.Feedback
                    feedback.reasons.map { reason ->
                        val title = reason.title
                        val composerImpl = composer as m_2
                        composerImpl.U(1863688824)
                        // Three f calls (feedback, reason and the Function2 in second) all run
                        // because of or. A change to any of them rebuilds SelectionLambda(10,
                        // ...).
                        val invalid = composerImpl.f(feedback) or composerImpl.f(reason)
                        val onChange = second as Function2<*, *, *>
                        val invalidAll = invalid or composerImpl.f(onChange)
                        var onCheckedChange = composerImpl.J()
                        if (invalidAll || onCheckedChange === empty) {
                            onCheckedChange = SelectionLambda(10, feedback, reason, onChange)
                            composerImpl.f0(onCheckedChange)
                        }
                        val checkedCallback = onCheckedChange as Function1<*, *>
                        composerImpl.o(false)
                        val isSelected = reason.isSelected
                        // Each row is keyed by reason.id and shows reason.isSelected. The cached
                        // callback carries the feedback, the reason and the change function.
                        ToggleComposables.ToggleRow(title, reason.id, isSelected, checkedCallback, composerImpl, 0)
                    }
                }
                return Unit
            }
        }
    }
}
