/*
 * Composable lambda whose three modes together build a settings panel. Mode 2, set by the first
 * constructor, builds a BranchLambda from a coroutine scope and a controller and hands it, along
 * with a FocusHost, to SettingsWidgets.i. Mode 1 wraps a new mode-0 instance, built from its own
 * fields, in a rounded container. Mode 0 draws a text field followed by a progress indicator or a
 * Section list, depending on the FloorReplacementViewState. Fields are typed Any? and cast
 * differently in each mode, so each constructor must be paired with a mode that reads the types it
 * stores.
 */
package app.countries

import app.locale.UiActionLambda as ActionUiLambda
import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import app.camera2.BranchLambda
import composeutil.NodeKeyHashes
import coroutines.CoroutineScope
import app.compose.FocusHost
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import material.ProgressIndicatorKt
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import sections.Section
import shape.RoundedCornerShapeKt
import app.theme.ColorPalette
import app.theme.Dimens
import ui.ComposedModifierKt
import app.ui4.AppHelpers as SettingsWidgets
import N0.*
import Z0.*

class SettingsSection : Function2<Any?, Any?, Any?> {
    // Selects the branch in invoke. The second constructor supplies 0 or 1, the first sets 2, and
    // any value other than 0 or 1 falls to the last branch.
    val mode: Int
    // Holds a FocusHost when set by the first constructor and a Function1 when set by the second.
    val content: Any?
    val state: u0.y_2
    // Given to the text field in mode 0 and to SettingsWidgets.i in the last branch. Mode 1
    // forwards it to the inner instance.
    val onChange: Function1<Any?, Any?>
    // A CoroutineScope in the last branch, and a Function1 item callback in modes 0 and 1.
    val onSelect: Any?
    val option: Any?
    val label: Any?

    constructor(
        content: FocusHost,
        state: u0.y_2,
        onChange: Function1<Any?, Any?>,
        onSelect: CoroutineScope,
        option: x0.d_2,
        label: N0.n0_2,
    ) {
        // The first constructor always selects the last branch of invoke.
        mode = 2
        this.content = content
        this.state = state
        this.onChange = onChange
        this.onSelect = onSelect
        this.option = option
        this.label = label
    }

    // Called both by outside callers and by mode 1, which passes 0 to build its inner content.
    constructor(
        onChange: Function1<Any?, Any?>,
        option: FloorReplacementViewState,
        content: Function1<Any?, Any?>,
        state: u0.y_2,
        onSelect: Function1<Any?, Any?>,
        label: String,
        mode: Int,
    ) {
        this.mode = mode
        this.onChange = onChange
        this.option = option
        this.content = content
        this.state = state
        this.onSelect = onSelect
        this.label = label
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // Example: p2 = 2 gives 2 and, with A() true, skips. p2 = 3 or 0 draws the
                // content.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).A()) {
                    composer.O()
                } else {
                    val m = Z0.o_2.a
                    val fill = SizeKt.c
                    val padded = PaddingKt.k(fill, Dimens.itemPadding)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Z0.b_2.m, composer, 0)
                    val impl = composer as ComposerImpl
                    val hash = impl.P
                    val locals = impl.l()
                    val materialized = ComposedModifierKt.d(composer, padded)
                    val factory = y1.k.b
                    // Emits the column layout node
                    impl.Y()
                    if (impl.O) impl.k(factory) else impl.i0()
                    val setPolicy = y1.k.g
                    Updater.b(composer, columnPolicy, setPolicy)
                    val setLocals = y1.k.f
                    Updater.b(composer, locals, setLocals)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != hash) {
                        NodeKeyHashes.q(hash, impl, hash, setHash)
                    }
                    val setModifier = y1.k.d
                    Updater.b(composer, materialized, setModifier)
                    // The text field spans the full width, gets a string from a.a_2.N for a
                    // resource id and receives onChange.
                    SettingsWidgets.StyledTextField(
                        SizeKt.e(m, 1.0f),
                        null,
                        a.a_2.N(2131886803, composer),
                        onChange,
                        2131231011,
                        null,
                        null,
                        1,
                        0,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        0,
                        false,
                        0L,
                        0L,
                        0L,
                        null,
                        composer,
                        12582918,
                        0,
                        0,
                        2147483490,
                    )
                    // option must be a FloorReplacementViewState, and only Loading and Success get
                    // drawn.
                    val template = option as FloorReplacementViewState
                    // Loading shows a ColorPalette.accent progress indicator inside a box that
                    // uses the same fill modifier. That box is closed by o(true), and o(false)
                    // then ends the U(1988799433) group.
                    if (template is Loading) {
                        impl.U(1988799433)
                        val boxPolicy = BoxKt.e(Z0.b_2.e, false)
                        val boxHash = impl.P
                        val boxLocals = impl.l()
                        val boxModifier = ComposedModifierKt.d(composer, fill)
                        impl.Y()
                        if (impl.O) impl.k(factory) else impl.i0()
                        Updater.b(composer, boxPolicy, setPolicy)
                        Updater.b(composer, boxLocals, setLocals)
                        if (impl.O || impl.J() != boxHash) {
                            NodeKeyHashes.q(boxHash, impl, boxHash, setHash)
                        }
                        Updater.b(composer, boxModifier, setModifier)
                        ProgressIndicatorKt.a(null, ColorPalette.accent, 0f, 0L, 0, composer, 0, 29)
                        impl.o(true)
                        impl.o(false)
                    } else {
                        // Any other state emits U(756891504) and o(false) and then throws
                        // NoWhenBranchMatchedException, so a state that is neither Loading nor
                        // Success ends the call with that exception.
                        if (template !is Success) {
                            impl.U(756891504)
                            impl.o(false)
                            throw NoWhenBranchMatchedException()
                        }
                        impl.U(1989425199)
                        val listModifier = SizeKt.e(m, 1.0f)
                        impl.U(756917194)
                        // The row lambda is rebuilt when template, onSelect or label reports a
                        // change, or when the slot holds Composer.Empty.
                        val f2 = impl.f(template)
                        val onItemSelected = onSelect as Function1<Any?, Any?>
                        val z = f2 or impl.f(onItemSelected)
                        val selectedLabel = label as String
                        val f = z or impl.f(selectedLabel)
                        val k = impl.J()
                        val r = if (f || k === Composer.Empty) {
                            // ActionUiLambda captures the loaded state, the item callback and the
                            // selected label, and becomes the last lambda passed to Section.b.
                            val l = ActionUiLambda(6, template, onItemSelected, selectedLabel)
                            impl.f0(l)
                            l
                        } else k
                        impl.o(false)
                        Section.b(
                            listModifier,
                            state,
                            null,
                            null,
                            null,
                            null,
                            false,
                            r as Function1<Any?, Any?>,
                            composer,
                            6,
                            252,
                        )
                        // This pairs with U(1989425199). The o(true) after the if/else pairs with
                        // the column's Y().
                        impl.o(false)
                    }
                    impl.o(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).A()) {
                    composer.O()
                } else {
                    // The container shape uses contentPadding as its corner size and
                    // ColorPalette.secondary as its colour.
                    val shape = RoundedCornerShapeKt.a(Dimens.contentPadding)
                    val containerColor = ColorPalette.secondary
                    val onItemSelected = onSelect as Function1<Any?, Any?>
                    val selectedLabel = label as String
                    // The content passed here is a mode-0 SettingsSection, wrapped by V0.g_2.b
                    // under a fixed key and built anew from this instance's fields on every pass.
                    i7.b_2.k(
                        null,
                        shape,
                        containerColor,
                        0L,
                        0f,
                        V0.g_2.b(
                            -944928757,
                            SettingsSection(
                                onChange,
                                option as FloorReplacementViewState,
                                content as Function1<Any?, Any?>,
                                state,
                                onItemSelected,
                                selectedLabel,
                                0,
                            ),
                            composer,
                        ),
                        composer,
                        0x180000,
                        57,
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).A()) {
                    composer.O()
                } else {
                    // label must be an N0.r1_2 in this branch, and its i() result is passed on as
                    // the selected value.
                    val selected = (label as N0.r1_2).i()
                    val impl = composer as ComposerImpl
                    impl.U(-1446816769)
                    val scope = onSelect as CoroutineScope
                    val h = impl.h(scope)
                    val controller = option as x0.d_2
                    // BranchLambda is rebuilt only when scope (checked with h) or controller
                    // (checked with f) reports a change, or when the slot holds Composer.Empty.
                    val f = h or impl.f(controller)
                    val k = impl.J()
                    val r = if (f || k === Composer.Empty) {
                        val l = BranchLambda(9, scope, controller)
                        impl.f0(l)
                        l
                    } else k
                    impl.o(false)
                    // content must be the FocusHost from the first constructor. state and onChange
                    // pass through unchanged.
                    SettingsWidgets.i(
                        content as FocusHost,
                        state,
                        onChange,
                        selected,
                        r as Function1<Any?, Any?>,
                        impl,
                        0,
                    )
                }
                return Unit
            }
        }
    }
}
