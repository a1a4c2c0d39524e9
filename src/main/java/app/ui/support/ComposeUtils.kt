/*
 * Gathers unrelated helpers and composable screens: interpolation and cube-root math, read-only
 * asset mapping, resource-name and class-name formatting, conversion of connection objects into
 * numeric codes and network-info models, JSON readers that rethrow read failures as S8.r_2, a
 * multipart part builder, a WorkManager and Room setup, and two depth-first searches over node
 * chains. Every composable here uses the same order of steps. First it merges the incoming changed
 * bits with f/h/e/g results into a dirty mask. It calls O() when that mask shows every tracked
 * argument unchanged and A() is true; otherwise it builds the UI, caching lambdas in slots read by
 * J() and written by f0(), using the sentinel N0.l_2.a_2.a as the empty marker. Last, it stores an
 * object holding the original arguments and changed into s()?.d. PhoneNumberScreen obtains the
 * view model, starts its init effect and hands method references to PhoneNumberForm, which draws
 * the picker, the four text fields and the submit button.
 */
@file:JvmName("ComposeUtils")

package app.ui.support


import Fa.b0_2
import Fa.d0_2

import K0.V_2
import K0.t1_2
import K0.x3_2
import K0.y0_2

import N0.P1_2
import N0.q0_2
import N0.v1

import Q7.u0_2

import app.albumdescription.AddressSelectionState as AddressState
import app.albumdescription.AddressUnselected as EmptyAddressState
import app.albumdescription.FilledAddressSelectionState as FilledAddressState

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import z1.AndroidCompositionLocals_androidKt
import androidx.work.impl.WorkDatabase

import app.compose.FontVariantChoice as TextWeight

import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

import app.model2.z0_2

import onboarding.OnboardingViewModel as PhoneNumberViewModel
import app.ui.login.LoginUserInformationViewStateUiModel as PhoneNumberViewState
import app.countrypicker.CountryPickerDialogViewState.Visible as VisibleCountryPicker


import theme.AppColors
import theme.AppDimens

import y1.s0_2
import N0.*
import Z0.*
import g1.*
import K0.*
import P0.*

import app.address.ActionRunner
import app.address.AddressComposeLambda
import app.address.BiInvoker
import app.async.EventDispatchAction
import app.share.DispatchFunction2
import app.util4.PlatformHelpers
import app.util6.AppUtils
import onboarding.ScreenLambda
import N3.v
import oi.c
import S8.o
import S8.j
import S8.h
import S8.f
import S8.a
import B.u
import d7.u
import w4.G
import F.o0
import F.n0
import F.p0
import G.C
import n6.z
import E3.l0
import v7.y
import i7.L
import N3.x
import q5.c

/**
 * Mutable nullable top-level holder that starts as null; no function in this document reads or
 * assigns it.
 */
var sharedInstance: m1.e_2? = null

/**
 * Linear interpolation where f3 = 0 yields f1, f3 = 1 yields f2, and values outside 0..1
 * extrapolate; for example lerp(10, 20, 0.25) = 0.75 * 10 + 0.25 * 20 = 12.5.
 */
fun lerp(f1: Float, f2: Float, f3: Float): Float {
    return (1f - f3) * f1 + f3 * f2
}

/**
 * Moves from i1 toward i2 by the fraction f1 and rounds only the offset, with ties going toward
 * positive infinity as Math.round does: f1 = 0.5, i1 = 0, i2 = 3 gives 0 + round(1.5) = 2, while
 * i1 = 3, i2 = 0 gives 3 + round(-1.5) = 3 - 1 = 2.
 */
fun lerpRounded(f1: Float, i1: Int, i2: Int): Int {
    // The offset is computed as a Double and rounded to a Long before toInt, so a fractional step
    // is not truncated toward zero first.
    return i1 + Math.round(f1 * (i2 - i1).toDouble()).toInt()
}

/**
 * Maps just the asset's byte window of the package file read-only; openFd works only for assets
 * stored uncompressed and throws for compressed ones.
 */
fun mapAssetFile(context: Context, path: String): MappedByteBuffer {
    // Both use blocks close the descriptor and stream before returning; a MappedByteBuffer stays
    // valid after its channel is closed, so the caller gets a usable buffer.
    return context.assets.openFd(path).use { fileDescriptor ->
        FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
            inputStream.channel.map(
                FileChannel.MapMode.READ_ONLY,
                fileDescriptor.startOffset,
                fileDescriptor.declaredLength
            )
        }
    }
}

/**
 * Climbs from targetView's parent through every ancestor that is a View and stops at the first
 * parent that is not one, or at null; the walk happens only when a connection exists and the
 * editor supplies no hint text.
 */
fun findRootView(inputConnection: InputConnection?, editorInfo: EditorInfo, targetView: TextView) {
    if (inputConnection != null) {
        if (editorInfo.hintText == null) {
            var temp = targetView.parent
            while (temp is View) {
                temp = temp.parent
            }
        }
    }
}

/**
 * Builds an R2.b_2 from name and config, passing R2.a_2.a plus the result of oi.D_2.a applied to
 * wi.d_2.c combined with oi.G_2.c() through plus.
 */
fun createNamedScope(name: String, config: G2.k): R2.b_2 {
    val dispatcher = wi.d_2.c
    return R2.b_2(
        name,
        config,
        R2.a_2.a,
        oi.D_2.a(dispatcher + oi.G_2.c()),
    )
}

/**
 * Returns the entry name of id when it can be resolved; otherwise it returns a hex form with no
 * padding. The hex path covers a null context, a null name and an id that raises
 * Resources.NotFoundException.
 */
fun getResourceNameOrHex(context: Context?, id: Int): String {
    var name: String? = null
    try {
        name = context?.resources?.getResourceEntryName(id)
        if (name == null) {
            // Int.toString(16) is signed and unpadded, so 0x7f0a0012 becomes "0x7f0a0012" but -1
            // becomes "0x-1".
            name = "0x".plus(id.toString(16))
        }
    } catch (e: Resources.NotFoundException) {
        name = "0x".plus(id.toString(16))
    }
    // Each path above assigns a non-null value before this point, so the assertion cannot fail.
    return name!!
}

/**
 * canonicalName is null for anonymous and local classes, so those fall back to the simple name
 * instead.
 */
fun View.getViewClassName(): String {
    return this.javaClass.canonicalName ?: this.javaClass.simpleName
}

/**
 * Builds a q5.g_2 from three parts: a status code, an interface list chosen from u.t_2.m(a), and
 * optional cellular details taken from fields g and b.
 */
fun w5.d_2.toNetworkInfo(): q5.g_2 {
    // isNotEthernet tests a != 1, so a == 1 gives status 2 and every other value gives 1.
    val status = if (this.isNotEthernet()) 1 else 2

    // Branch 0 yields an empty list, and each other branch passes one q5.r_2 constant to n6.a_2.J;
    // any result outside 0..11 throws NoWhenBranchMatchedException.
    val interfaces: List<q5.r_2> = when (u.t_2.m(this.a)) {
        0 -> emptyList()
        1 -> n6.a_2.J(q5.r_2.ETHERNET)
        2 -> n6.a_2.J(q5.r_2.WIFI)
        3 -> n6.a_2.J(q5.r_2.WIMAX)
        4 -> n6.a_2.J(q5.r_2.BLUETOOTH)
        // Six distinct results all collapse to the same CELLULAR constant.
        5, 6, 7, 8, 9, 10 -> n6.a_2.J(q5.r_2.CELLULAR)
        11 -> n6.a_2.J(q5.r_2.OTHER)
        else -> throw NoWhenBranchMatchedException()
    }

    val carrierName = this.b
    val technology = this.g
    // Details are built when either value is present, for example g = null and b = "Carrier" gives
    // q5.e_2(null, "Carrier"); only both null leaves cellular null.
    val cellular = if (technology == null && carrierName == null) {
        null
    } else {
        q5.e_2(technology, carrierName)
    }

    return q5.g_2(status, interfaces, cellular)
}

/**
 * Maps ordinals 0, 1, 2 and 3 to 1, 3, 4 and 2, and any later ordinal to 7; since it keys on
 * ordinal, reordering the constants of w5.c_2 changes the results.
 */
fun w5.c_2.toTelemetryConnectionType(): Int {
    return when (this.ordinal) {
        0 -> 1
        1 -> 3
        2 -> 4
        3 -> 2
        else -> 7
    }
}

/**
 * Uses the same ordinal table as toTelemetryConnectionType: 0 to 1, 1 to 3, 2 to 4, 3 to 2,
 * anything else to 7.
 */
fun w5.c_2.toTelemetryNetworkType(): Int {
    return when (this.ordinal) {
        0 -> 1
        1 -> 3
        2 -> 4
        3 -> 2
        else -> 7
    }
}

/**
 * Lowercases only the ASCII letters A to Z and leaves every other character, including non-ASCII
 * letters, unchanged; unlike lowercase(), the result never depends on the default locale, so 'I'
 * always becomes 'i'.
 */
fun String.toLowerAscii(): String {
    val length = this.length
    for (i in 0 until length) {
        // The scan stops at the first uppercase letter; characters before index i were already
        // checked, so the copy is rewritten only from i onward.
        if (this[i] in 'A'..'Z') {
            val charArray = this.toCharArray()
            for (index in i until length) {
                val ch = charArray[index]
                if (ch in 'A'..'Z') {
                    // XOR with 0x20 turns 'A' (65) into 'a' (97); it is applied only inside A..Z,
                    // so no other code point is altered.
                    charArray[index] = (ch.code xor 0x20).toChar()
                }
            }
            return String(charArray)
        }
    }

    // Input with no uppercase ASCII letter is returned as the same instance, with no array copy.
    return this
}

/**
 * Returns the first element of u.t_2.p(6) whose q5.x_2.b name equals source exactly, with case
 * significant; if none matches, the NoSuchElementException from first is logged and 0 is returned.
 */
fun parseRumSourceFromString(source: String): Int {
    var result = 0
    try {
        result = u.t_2.p(6).first { q5.x_2.b(it) == source }
    } catch (e: NoSuchElementException) {
        // The unmatched source text goes into the logged message, and the exception is attached as
        // the cause; the failure is not rethrown.
        U4.b_2.a.t(
            5,
            v5.e_2.USER,
            "You are using an unknown source %s for your events".format(Locale.US, source),
            e
        )
    }
    return result
}

/**
 * Same lookup as parseRumSourceFromString but compares against q5.x_2.a names, so a string can
 * match in one function and not the other; no match also logs and returns 0.
 */
fun parseLogSourceFromString(source: String): Int {
    var result = 0
    try {
        result = u.t_2.p(6).first { q5.x_2.a(it) == source }
    } catch (e: NoSuchElementException) {
        U4.b_2.a.t(
            5,
            v5.e_2.USER,
            "You are using an unknown source %s for your events".format(Locale.US, source),
            e
        )
    }
    return result
}

/**
 * Composable that keeps a coroutine scope in a slot and creates state with t1_2.f. It wraps an
 * AddressComposeLambda carrying address, city, that scope, that state and both callbacks as
 * content, then gives i7.b_2.h that state, the content and a cached dismiss wrapper around
 * onClosed.
 */
fun AddressValidation(
    address: String,
    city: String?,
    onClosed: Function0<Unit>,
    onAddressValidated: Function1<Any?, Unit>,
    composer: N0.l_2,
    changed: Int,
) {
    val composerImpl = composer as N0.m_2
    composerImpl.W(385090242)
    // Each parameter owns a three-bit group of changed, starting at bit 1. When the caller left a
    // group's two low bits clear, f or h decides the group: address gets 4 or 2, city 32 or 16,
    // onClosed 256 or 128, onAddressValidated 2048 or 1024. When those bits are set, the caller's
    // bits are kept.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(address)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(city)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onClosed)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onAddressValidated)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the lowest bit of each group, and O() replaces the body only when all
    // four low bits are set and bit 0 is clear; for example f and h false everywhere gives 2 + 16
    // + 128 + 1024 = 1170, then A() decides.
    if ((dirty and 0x493) == 1170 && composerImpl.A()) {
        composerImpl.O()
    } else {
        // The scope is built with N0.S_2.i and passed to f0 only while J() yields the sentinel, so
        // later passes reuse the value already held instead of making a new scope.
        var rememberedScope = composerImpl.J()
        val empty = N0.l_2.a_2.a
        if (rememberedScope == empty) {
            rememberedScope = N0.S_2.i(EmptyCoroutineContext, composerImpl)
            composerImpl.f0(rememberedScope)
        }
        val coroutineScope = rememberedScope as oi.C_2
        val sheetState = t1_2.f(6, 2, composerImpl)
        // The content lambda is rebuilt on every pass through this branch and captures the current
        // address, city and callbacks directly.
        val content = V0.g_2.b(
            1769675352,
            AddressComposeLambda(address, city, coroutineScope, sheetState, onClosed, onAddressValidated, 0),
            composerImpl
        )
        composerImpl.U(-1506978943)
        // 256 in bits 7 to 9 means onClosed was reported changed, so the Ad.a_2 wrapper is rebuilt
        // instead of keeping one that holds an older onClosed.
        val onClosedChanged = (dirty and 0x380) == 256
        var onDismiss = composerImpl.J()
        if (onClosedChanged || onDismiss == empty) {
            onDismiss = Ad.a_2(onClosed, 0)
            composerImpl.f0(onDismiss)
        }
        // Every U(...) opened above is paired with an o(false) before the next sibling call;
        // removing one side unbalances the groups.
        composerImpl.o(false)
        i7.b_2.h(sheetState, 0L, null, content, onDismiss as Function0<Unit>, false, null, composerImpl, 3072, 102)
    }
    // Stores a BiInvoker holding the same four arguments and the original changed, not dirty, and
    // only when s() returns non-null.
    composerImpl.s()?.d = BiInvoker(address, city, onClosed, onAddressValidated, changed)
}

/**
 * Lays out a column with a clickable info row (text plus a 16-unit icon) that calls
 * onInformationClicked, followed by an address row chosen by the type of addressState.
 * EmptyAddressState gets a placeholder chip. FilledAddressState gets a tinted chip showing its
 * address and an edit icon. Null or any other type throws NoWhenBranchMatchedException.
 */
fun AddressInfoSection(
    addressState: AddressState?,
    onInformationClicked: Function0<Unit>,
    onAddressClicked: Function1<Any?, Unit>,
    composer: N0.l_2,
    changed: Int,
) {
    val composerImpl = composer as N0.m_2
    composerImpl.W(458991280)
    // Unlike AddressValidation, changed is always merged with fresh f/h results, and
    // onAddressClicked has no group of its own. The skip test needs bit 128 set, and only changed
    // can supply that bit; for example changed = 128 with f and h false gives 128 | 2 | 16 = 146.
    val dirty = changed or (if (composerImpl.f(addressState)) 4 else 2) or
        (if (composerImpl.h(onInformationClicked)) 32 else 16)
    if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.O()
    } else {
        // The same base modifier is reused as the starting point of every child modifier below.
        val modifier = Z0.o_2.a
        // Assuming the trailing Int is Kotlin's default-argument mask, 13 = 0b1101 marks the
        // first, third and fourth paddings as defaults, so only AppDimens.spacingLarge, the second
        // value, applies.
        val columnModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            0.0f, AppDimens.spacingLarge, 0.0f, 0.0f, 13
        )
        val columnPolicy = t0.s_2.a(t0.i_2.c, Z0.b_2.m, composerImpl, 0)
        // Each layout node below repeats this order: read P, l() and the materialized modifier,
        // then call Y(), then either k(nodeFactory) when O is true or i0(), then apply the policy,
        // locals, hash and modifier setters from y1.k.
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.l()
        val columnMaterialized = Z0.a_2.d(composerImpl, columnModifier)
        val nodeFactory = y1.k.b
        // Every Y() in this function is matched later by an o(true), and the pairs nest; adding or
        // removing a row means keeping those pairs balanced.
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = y1.k.g
        P1_2.b(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = y1.k.f
        P1_2.b(composerImpl, columnLocals, setLocals)
        val setCompositeHash = y1.k.j_3
        // The hash setter runs only when O is true or J() differs from the captured hash, so an
        // unchanged node does not rewrite it.
        if (composerImpl.O || composerImpl.J() != columnHash) {
            f.f_2.q(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        val setModifier = y1.k.d
        P1_2.b(composerImpl, columnMaterialized, setModifier)

        // Mask 7 = 0b0111 leaves only the fourth value, AppDimens.spacingMedium, as an explicit
        // bottom padding.
        val infoModifier = androidx.compose.foundation.layout.a_2.o(
            modifier, 0.0f, 0.0f, 0.0f, AppDimens.spacingMedium, 7
        )
        composerImpl.U(821109210)
        // 32 in bits 4 to 6 means onInformationClicked was reported changed, which forces the
        // Ad.a_2 click wrapper to be rebuilt around the new callback.
        val onInformationChanged = (dirty and 0x70) == 32
        var onInfoClick = composerImpl.J()
        val empty = N0.l_2.a_2.a
        if (onInformationChanged || onInfoClick == empty) {
            onInfoClick = Ad.a_2(onInformationClicked, 17)
            composerImpl.f0(onInfoClick)
        }
        composerImpl.o(false)
        val infoRowModifier = androidx.compose.foundation.d_2.c(
            infoModifier, false, null, onInfoClick as Function0<Unit>, 7
        )
        val centerVertically = Z0.b_2.k
        val start = t0.i_2.a
        val infoRowPolicy = t0.m0_2.b(start, centerVertically, composerImpl, 48)
        val infoRowHash = composerImpl.P
        val infoRowLocals = composerImpl.l()
        val infoRowMaterialized = Z0.a_2.d(composerImpl, infoRowModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.i0()
        }
        P1_2.b(composerImpl, infoRowPolicy, setMeasurePolicy)
        P1_2.b(composerImpl, infoRowLocals, setLocals)
        if (composerImpl.O || composerImpl.J() != infoRowHash) {
            f.f_2.q(infoRowHash, composerImpl, infoRowHash, setCompositeHash)
        }
        P1_2.b(composerImpl, infoRowMaterialized, setModifier)
        val informationText = a.a_2.N(2131886111, composerImpl)
        val bold = TextWeight.BOLD
        val textColor = AppColors.textPrimary
        F.o_2.i(informationText, null, g1.v_2(textColor), 0, bold, 0, 0, composerImpl, 24576, 106)
        val iconSpacing = AppDimens.spacingXSmall
        // Mask 14 = 0b1110 keeps only the first value, the small spacing before the icon.
        val infoIconPadding = androidx.compose.foundation.layout.a_2.o(modifier, iconSpacing, 0.0f, 0.0f, 0.0f, 14)
        val iconSize = 16f
        // The 16f size is shared with the empty-state icon through iconSize so both rows line up.
        val infoIconModifier = androidx.compose.foundation.layout.c_2.m(infoIconPadding, iconSize)
        y0_2.a(
            u0_2.d0(2131230842, 0, composerImpl),
            "information icon",
            infoIconModifier,
            textColor,
            composerImpl,
            48,
            0
        )
        // Closes the info row started after the click modifier was built.
        composerImpl.o(true)

        // The empty state is tested first; after this check fails, only FilledAddressState is
        // accepted.
        if (addressState is EmptyAddressState) {
            composerImpl.U(-314645744)
            // Rounded background from A0.h_2.a(32) plus small inner padding form the placeholder
            // chip.
            val chipModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.c(modifier, AppColors.chipBackground, A0.h_2.a(32)),
                AppDimens.spacingSmall
            )
            composerImpl.U(821143404)
            var onChipClick = composerImpl.J()
            // Unlike the other click wrappers, this one is rebuilt only when the slot holds the
            // sentinel, since no dirty group is checked.
            if (onChipClick == empty) {
                onChipClick = EventDispatchAction(onAddressClicked, 24)
                composerImpl.f0(onChipClick)
            }
            composerImpl.o(false)
            val clickableChip = androidx.compose.foundation.d_2.c(
                chipModifier, false, null, onChipClick as Function0<Unit>, 7
            )
            // The semantics lambda captures nothing, so it is built once when the slot is empty
            // and reused after that.
            composerImpl.U(821146992)
            var semanticsProperties = composerImpl.J()
            if (semanticsProperties == empty) {
                semanticsProperties = Id.a_2(14)
                composerImpl.f0(semanticsProperties)
            }
            composerImpl.o(false)
            // Mask 11 = 0b1011 keeps only the third value, adding iconSpacing after the chip's
            // content.
            val emptyRowModifier = androidx.compose.foundation.layout.a_2.o(
                F1.k.a(clickableChip, false, semanticsProperties as Function1<Any?, Unit>),
                0.0f, 0.0f, iconSpacing, 0.0f, 11
            )
            val emptyRowPolicy = t0.m0_2.b(start, centerVertically, composerImpl, 48)
            val emptyRowHash = composerImpl.P
            val emptyRowLocals = composerImpl.l()
            val emptyRowMaterialized = Z0.a_2.d(composerImpl, emptyRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composerImpl, emptyRowPolicy, setMeasurePolicy)
            P1_2.b(composerImpl, emptyRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != emptyRowHash) {
                f.f_2.q(emptyRowHash, composerImpl, emptyRowHash, setCompositeHash)
            }
            P1_2.b(composerImpl, emptyRowMaterialized, setModifier)
            val emptyIconModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize)
            val emptyIcon = u0_2.d0(2131230999, 0, composerImpl)
            val placeholderColor = AppColors.textPlaceholder
            y0_2.a(emptyIcon, "empty address icon", emptyIconModifier, placeholderColor, composerImpl, 432, 0)
            F.o_2.j(
                a.a_2.N(2131886113, composerImpl),
                null,
                g1.v_2(placeholderColor),
                0,
                bold,
                0,
                0,
                composerImpl,
                24576,
                106
            )
            composerImpl.o(true)
            // o(true) closes the empty chip row, and o(false) ends the U(-314645744) group opened
            // for this branch.
            composerImpl.o(false)
        } else {
            // Here addressState is null or some other subtype, and the opened group is closed
            // before throwing so the group stack stays balanced.
            if (addressState !is FilledAddressState) {
                composerImpl.U(821133372)
                composerImpl.o(false)
                throw NoWhenBranchMatchedException()
            }
            composerImpl.U(-313301088)
            composerImpl.U(821178067)
            // 4 in bits 1 to 3 means addressState was reported changed; ActionRunner captures that
            // state, so the wrapper must be rebuilt to dispatch the current address.
            val addressStateChanged = (dirty and 0xe) == 4
            var onFilledClick = composerImpl.J()
            if (addressStateChanged || onFilledClick == empty) {
                onFilledClick = ActionRunner(18, onAddressClicked, addressState)
                composerImpl.f0(onFilledClick)
            }
            composerImpl.o(false)
            val filledRowModifier = androidx.compose.foundation.d_2.c(
                modifier, false, null, onFilledClick as Function0<Unit>, 7
            )
            val filledRowPolicy = t0.m0_2.b(start, centerVertically, composerImpl, 48)
            val filledRowHash = composerImpl.P
            val filledRowLocals = composerImpl.l()
            val filledRowMaterialized = Z0.a_2.d(composerImpl, filledRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composerImpl, filledRowPolicy, setMeasurePolicy)
            P1_2.b(composerImpl, filledRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != filledRowHash) {
                f.f_2.q(filledRowHash, composerImpl, filledRowHash, setCompositeHash)
            }
            P1_2.b(composerImpl, filledRowMaterialized, setModifier)
            val accentColor = AppColors.accent
            // The chip background uses g1.v_2.c(0.2f, accentColor), the same accent that tints the
            // icon and text below, with the 32 rounding used by the empty chip.
            val chipBackground = androidx.compose.foundation.a_2.c(
                modifier, g1.v_2.c(0.2f, accentColor), A0.h_2.a(32)
            )
            val chipPadding = AppDimens.spacingSmall
            val chipModifier = androidx.compose.foundation.layout.a_2.k(chipBackground, chipPadding)
            composerImpl.U(-1833814734)
            var semanticsProperties = composerImpl.J()
            if (semanticsProperties == empty) {
                semanticsProperties = Id.a_2(15)
                composerImpl.f0(semanticsProperties)
            }
            composerImpl.o(false)
            val chipRowModifier = androidx.compose.foundation.layout.a_2.o(
                F1.k.a(chipModifier, false, semanticsProperties as Function1<Any?, Unit>),
                0.0f, 0.0f, iconSpacing, 0.0f, 11
            )
            val chipRowPolicy = t0.m0_2.b(start, centerVertically, composerImpl, 48)
            val chipRowHash = composerImpl.P
            val chipRowLocals = composerImpl.l()
            val chipRowMaterialized = Z0.a_2.d(composerImpl, chipRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composerImpl, chipRowPolicy, setMeasurePolicy)
            P1_2.b(composerImpl, chipRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != chipRowHash) {
                f.f_2.q(chipRowHash, composerImpl, chipRowHash, setCompositeHash)
            }
            P1_2.b(composerImpl, chipRowMaterialized, setModifier)
            // Icon padding uses mask 11 again, so only iconSpacing after the icon is applied.
            val filledIconModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, iconSpacing, 0.0f, 11)
            y0_2.a(
                u0_2.d0(2131230944, 0, composerImpl),
                "filled address icon",
                filledIconModifier,
                accentColor,
                composerImpl,
                48,
                0
            )
            val addressColor = g1.v_2(accentColor)
            // addressState is known to be FilledAddressState here, so its address field can be
            // read directly.
            F.o_2.j(addressState.address, null, addressColor, 0, bold, 0, 0, composerImpl, 24576, 106)
            composerImpl.o(true)
            // The edit icon is 14 units with chip padding before it and sits in the outer filled
            // row, after the chip closes.
            val editIconModifier = androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.layout.a_2.o(modifier, chipPadding, 0.0f, 0.0f, 0.0f, 14),
                14f
            )
            y0_2.a(
                u0_2.d0(2131230956, 0, composerImpl),
                "edit address icon",
                editIconModifier,
                AppColors.iconSecondary,
                composerImpl,
                48,
                0
            )
            // o(true) closes the filled row, and o(false) ends the U(-313301088) branch group; the
            // final o(true) below closes the column.
            composerImpl.o(true)
            composerImpl.o(false)
        }
        composerImpl.o(true)
    }
    // Stores a DispatchFunction2 holding all three arguments and the original changed, with 5 as
    // its last argument.
    composerImpl.s()?.d = DispatchFunction2(addressState, onInformationClicked, onAddressClicked, changed, 5)
}

/**
 * Builds a U1.d_2 from the display density and the configuration font scale; the third argument
 * comes from V1.b_2.a(fontScale) and falls back to U1.l_2(fontScale) when that returns null.
 */
fun createDensity(context: Context): U1.d_2 {
    val fontScale = context.resources.configuration.fontScale
    return U1.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        V1.b_2.a(fontScale) ?: U1.l_2(fontScale)
    )
}

/**
 * Draws the phone-number form from viewState. When the picker state is VisibleCountryPicker, it
 * first shows a country picker. Then, in order, it shows a title, a clickable country field,
 * first-name, last-name, phone-number and referral-code fields with optional error texts, and a
 * loading-aware button. Each cached wrapper is rebuilt only when a captured argument's dirty group
 * reports it changed.
 */
fun PhoneNumberForm(
    viewState: PhoneNumberViewState,
    onFirstnameChanged: Function1<Any?, Unit>,
    onLastnameChanged: Function1<Any?, Unit>,
    onPhoneNumberChanged: Function1<Any?, Unit>,
    onReferralCodeChanged: Function1<Any?, Unit>,
    showCountryPicker: Function1<Any?, Unit>,
    hideCountryPicker: Function0<Unit>,
    onCountryCodePicked: Function2<Any?, Any?, Unit>,
    onButtonClicked: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>,
    onCountryPickerError: Function1<Any?, Unit>,
    composer: N0.l_2,
    changed: Int,
) {
    val composerImpl = composer as N0.m_2
    composerImpl.W(-817359868)
    // Ten parameters fill ten three-bit groups from bit 1 to bit 30, and f/h always decide each
    // group.
    val dirty = changed or (if (composerImpl.f(viewState)) 4 else 2) or
        (if (composerImpl.h(onFirstnameChanged)) 32 else 16) or
        (if (composerImpl.h(onLastnameChanged)) 256 else 128) or
        (if (composerImpl.h(onPhoneNumberChanged)) 2048 else 1024) or
        (if (composerImpl.h(onReferralCodeChanged)) 16384 else 8192) or
        (if (composerImpl.h(showCountryPicker)) 131072 else 65536) or
        (if (composerImpl.h(hideCountryPicker)) 1048576 else 524288) or
        (if (composerImpl.h(onCountryCodePicked)) 8388608 else 4194304) or
        (if (composerImpl.h(onButtonClicked)) 67108864 else 33554432) or
        (if (composerImpl.h(onCountryPickerError)) 536870912 else 268435456)
    // Skipping needs every group's low bit: all ten checks false gives 2 + 16 + 128 + 1024 + 8192
    // + 65536 + 524288 + 4194304 + 33554432 + 268435456 = 306783378, which equals the masked
    // value.
    if ((0x12492493 and dirty) == 306783378 && composerImpl.A()) {
        composerImpl.O()
    } else {
        composerImpl.U(-195851296)
        // The picker is drawn before the form content, inside the U(-195851296) group that the
        // o(false) after the if closes whether or not the picker appears.
        val pickerState = viewState.countryPickerDialogViewState
        val isPickerVisible = pickerState is VisibleCountryPicker
        val empty = N0.l_2.a_2.a
        val country = viewState.selectedCountry
        if (isPickerVisible) {
            composerImpl.U(-195847125)
            val hideChangedBits = 0x380000 and dirty
            // Ed.e_2 captures onCountryCodePicked, viewState and hideCountryPicker, so a change in
            // any of their groups (8388608, 4, 1048576) rebuilds it.
            val pickedChanged = ((0x1c00000 and dirty) == 8388608) or
                ((dirty and 0xe) == 4) or
                (hideChangedBits == 1048576)
            var onPicked = composerImpl.J()
            if (pickedChanged || onPicked == empty) {
                onPicked = Ed.e_2(4, onCountryCodePicked, viewState, hideCountryPicker)
                composerImpl.f0(onPicked)
            }
            composerImpl.o(false)
            composerImpl.U(-195839354)
            val hideChanged = hideChangedBits == 1048576
            var onDismiss = composerImpl.J()
            if (hideChanged || onDismiss == empty) {
                onDismiss = Ad.a_2(hideCountryPicker, 14)
                composerImpl.f0(onDismiss)
            }
            composerImpl.o(false)
            // The code passed to the picker comes from phoneNumberCountry when the visible state's
            // isPhoneCountry is true, and otherwise from selectedCountry. Shifting dirty right by
            // 18 moves the onCountryPickerError group from bits 28 to 30 into bits 10 to 12, the
            // group of the fourth argument.
            PlatformHelpers.CountryPickerScreen(
                onPicked as Function1<Any?, Unit>,
                onDismiss as Function0<Unit>,
                if ((pickerState as VisibleCountryPicker).isPhoneCountry) viewState.phoneNumberCountry.countryCode else country.countryCode,
                onCountryPickerError,
                null,
                composerImpl,
                (dirty shr 18) and 0x1c00
            )
        }
        composerImpl.o(false)
        val modifier = Z0.o_2.a
        val sectionSpacing = AppDimens.spacingXLarge
        t0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, sectionSpacing))
        F.o_2.r(a.a_2.N(2131886808, composerImpl), null, null, 0, null, 0, composerImpl, 0, 62)
        t0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, AppDimens.spacingLarge))
        val countryFieldWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        composerImpl.U(-195819637)
        val showPickerChanged = (0x70000 and dirty) == 131072
        var onCountryClick = composerImpl.J()
        // 131072 in bits 16 to 18 means showCountryPicker was reported changed, so the
        // EventDispatchAction click wrapper is rebuilt around it.
        if (showPickerChanged || onCountryClick == empty) {
            onCountryClick = EventDispatchAction(showCountryPicker, 18)
            composerImpl.f0(onCountryClick)
        }
        composerImpl.o(false)
        val countryFieldModifier = androidx.compose.foundation.d_2.c(
            countryFieldWidth, false, null, onCountryClick as Function0<Unit>, 7
        )
        // The country field shows the flag, one space, then the name, for example a flag followed
        // by " France".
        val countryText = country.emojiFlag + " " + country.countryName
        composerImpl.U(-195812811)
        var onCountryValueChange = composerImpl.J()
        // Id.a_2(4) captures nothing, so building it once when the slot is empty is enough.
        if (onCountryValueChange == empty) {
            onCountryValueChange = Id.a_2(4)
            composerImpl.f0(onCountryValueChange)
        }
        composerImpl.o(false)
        v7.b_2.g(
            countryFieldModifier, null, countryText, onCountryValueChange as Function1<Any?, Unit>, 2131230943,
            null, null, 1, 6, null, null, null, false, null, false, false,
            0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null, composerImpl,
            113249280, 1572864, 0, 2147417698
        )

        val fieldSpacing = AppDimens.spacingSmall
        val firstnameModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, fieldSpacing, 0.0f, 0.0f, 13
        )
        val firstnameLabel = a.a_2.N(2131886804, composerImpl)
        composerImpl.U(-195799379)
        // A null resource id means no error: no error text is resolved and the error flag passed
        // below is false.
        val firstnameError = viewState.errorMessageFirstnameResId
        val firstnameErrorText = if (firstnameError == null) null else a.a_2.N(firstnameError, composerImpl)
        composerImpl.o(false)
        val isFirstnameError = firstnameError != null
        // Both name fields pass this same drawable id as their leading icon.
        val personIcon: Int? = 2131230997
        var referralCodeErrorText: String? = null
        // Shifting left by 6 moves the onFirstnameChanged group from bits 4 to 6 into bits 10 to
        // 12, the fourth argument where that callback is passed.
        v7.b_2.g(
            firstnameModifier, viewState.firstname, firstnameLabel, onFirstnameChanged, personIcon,
            null, null, 1, 6, null, null, firstnameErrorText, isFirstnameError, null, false, false,
            0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null, composerImpl,
            ((dirty shl 6) and 0x1c00) or 0x6c00000, 0, 0, 2147470944
        )

        val lastnameModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, fieldSpacing, 0.0f, 0.0f, 13
        )
        val lastnameLabel = a.a_2.N(2131886805, composerImpl)
        composerImpl.U(-195776979)
        val lastnameError = viewState.errorMessageLastnameResId
        val lastnameErrorText = if (lastnameError == null) null else a.a_2.N(lastnameError, composerImpl)
        composerImpl.o(false)
        val isLastnameError = lastnameError != null
        val lastnameIcon: Int? = 2131230997
        // Shifting left by 3 moves the onLastnameChanged group from bits 7 to 9 into bits 10 to
        // 12, matching its fourth-argument slot.
        v7.b_2.g(
            lastnameModifier, viewState.lastname, lastnameLabel, onLastnameChanged, lastnameIcon,
            null, null, 1, 6, null, null, lastnameErrorText, isLastnameError, null, false, false,
            0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null, composerImpl,
            ((dirty shl 3) and 0x1c00) or 0x6c00000, 0, 0, 2147470944
        )

        val phoneNumberModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, fieldSpacing, 0.0f, 0.0f, 13
        )
        val phoneNumberLabel = a.a_2.N(2131886806, composerImpl)
        // The phone field's prefix content captures showCountryPicker and viewState, and is
        // wrapped through V0.g_2.b with its own key.
        val phonePrefix = V0.g_2.b(1061808738, Fa.y_2(4, showCountryPicker, viewState), composerImpl)
        // onPhoneNumberChanged already sits in bits 10 to 12 of dirty, so that group is passed
        // without shifting; 4 and the different fixed mask set this field apart from the text
        // fields.
        v7.b_2.g(
            phoneNumberModifier, viewState.phoneNumber, phoneNumberLabel, onPhoneNumberChanged, null,
            phonePrefix, null, 4, 6, null, null, null, false, null, false, false,
            0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null, composerImpl,
            (dirty and 0x1c00) or 0x6c30000, 0, 0, 2147483216
        )

        val referralCodeModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, fieldSpacing, 0.0f, 0.0f, 13
        )
        val referralCodeLabel = a.a_2.N(2131886807, composerImpl)
        composerImpl.U(-195727251)
        // referralCodeErrorText was declared earlier as null and is assigned only when an error id
        // exists.
        val referralCodeError = viewState.errorMessageReferralCodeResId
        if (referralCodeError != null) {
            referralCodeErrorText = a.a_2.N(referralCodeError, composerImpl)
        }
        composerImpl.o(false)
        val isReferralCodeError = referralCodeError != null
        composerImpl.U(-195730812)
        // 16384 in bits 13 to 15 means onReferralCodeChanged was reported changed, so the Bg.a_2
        // wrapper is rebuilt; the field receives that wrapper, not the raw callback.
        val referralChanged = (0xe000 and dirty) == 16384
        var onReferralValueChange = composerImpl.J()
        if (referralChanged || onReferralValueChange == empty) {
            onReferralValueChange = Bg.a_2(onReferralCodeChanged, 15)
            composerImpl.f0(onReferralValueChange)
        }
        composerImpl.o(false)
        // No dirty bits are forwarded here because the callback passed is the cached wrapper, not
        // a parameter of this function.
        v7.b_2.g(
            referralCodeModifier, viewState.referralCode, referralCodeLabel,
            onReferralValueChange as Function1<Any?, Unit>, null,
            null, null, 1, 7, null, null, referralCodeErrorText, isReferralCodeError, null, false, false,
            0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null, composerImpl,
            113246208, 0, 0, 2147470960
        )

        t0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, sectionSpacing))
        composerImpl.U(-195718599)
        // While isLoading is true no label text is resolved, and isLoading is also passed to
        // LoadingButton alongside isButtonEnabled.
        val buttonText = if (viewState.isLoading) "" else a.a_2.N(2131886802, composerImpl)
        composerImpl.o(false)
        val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        composerImpl.U(-195709790)
        // ActionRunner captures both onButtonClicked and viewState, so a change in either group
        // (67108864 or 4) rebuilds it.
        val buttonChanged = ((0xe000000 and dirty) == 67108864) or ((dirty and 0xe) == 4)
        var onButtonClick = composerImpl.J()
        if (buttonChanged || onButtonClick == empty) {
            onButtonClick = ActionRunner(16, onButtonClicked, viewState)
            composerImpl.f0(onButtonClick)
        }
        composerImpl.o(false)
        AppUtils.LoadingButton(
            buttonModifier, buttonText, null, viewState.isButtonEnabled, viewState.isLoading,
            null, null, null, null, null, null, onButtonClick as Function0<Unit>, composerImpl, 6, 0, 8164
        )
    }
    // Stores a ScreenLambda holding all ten arguments and the original changed.
    composerImpl.s()?.d = ScreenLambda(
        viewState, onFirstnameChanged, onLastnameChanged, onPhoneNumberChanged,
        onReferralCodeChanged, showCountryPicker, hideCountryPicker, onCountryCodePicked, onButtonClicked,
        onCountryPickerError, changed
    )
}

/**
 * Resolves or reuses a PhoneNumberViewModel, runs an init effect with the sign-up strings, and
 * collects the view model's uiState as a PhoneNumberViewState. It also caches eight method
 * references bound to the view model and passes them with the state to PhoneNumberForm.
 */
internal fun PhoneNumberScreen(
    intent: PhoneNumberViewModel?,
    email: String,
    password: String,
    subtitle: String?,
    hyperlink: String?,
    redirection: String?,
    hint: String?,
    showSocial: Boolean,
    composer: N0.l_2,
    changed: Int,
) {
    val composerImpl = composer as N0.m_2
    composerImpl.W(-1897881690)
    // The view-model group is fixed at 2 and never checked; the seven remaining arguments take
    // groups from bit 4 up to bit 24.
    val dirty = changed or 2 or (if (composerImpl.f(email)) 32 else 16) or
        (if (composerImpl.f(password)) 256 else 128) or
        (if (composerImpl.f(subtitle)) 2048 else 1024) or
        (if (composerImpl.f(hyperlink)) 16384 else 8192) or
        (if (composerImpl.f(redirection)) 131072 else 65536) or
        (if (composerImpl.f(hint)) 1048576 else 524288) or
        (if (composerImpl.g(showSocial)) 8388608 else 4194304)
    // On skip, 0x492493 keeps bit 0 and each group's low bit; all seven checks false gives 2 + 16
    // + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490.
    val viewModel: PhoneNumberViewModel?
    if ((0x492493 and dirty) == 4793490 && composerImpl.A()) {
        composerImpl.O()
        viewModel = intent
    } else {
        composerImpl.Q()
        val dirtyWithDefaults: Int
        // The passed intent is used only when bit 0 of changed is set and y() is false; every
        // other pass looks the view model up through the store owner.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.O()
            // Clearing bits 1 to 3 drops the view-model group, so the effect key below tracks the
            // view model with h(viewModel) instead.
            dirtyWithDefaults = dirty and 0xe.inv()
            viewModel = intent
        } else {
            composerImpl.V(-1614864554)
            // With no store owner in composition this throws IllegalStateException rather than
            // continuing without a view model.
            val storeOwner = e3.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = N3.f_2.v(storeOwner)
            val scope = kj.b_2.a(composerImpl)
            // The lookup uses the owner's viewModelStore, its extras and the scope from kj.b_2.a.
            val resolved = Pi.d_2.F(PhoneNumberViewModel::class, storeOwner.viewModelStore, extras, scope)
            composerImpl.o(false)
            viewModel = resolved as PhoneNumberViewModel
            dirtyWithDefaults = dirty and 0xe.inv()
        }
        composerImpl.p()
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.U(-1235987905)
        // The effect lambda is rebuilt when the view model, the context or any of the seven string
        // and Boolean groups reports a change, since the lambda captures all of them.
        val effectChanged = composerImpl.h(viewModel) or composerImpl.h(context) or
            ((dirtyWithDefaults and 0x70) == 32) or
            ((dirtyWithDefaults and 0x380) == 256) or
            ((dirtyWithDefaults and 0x1c00) == 2048) or
            ((0xe000 and dirtyWithDefaults) == 16384) or
            ((0x70000 and dirtyWithDefaults) == 131072) or
            ((0x380000 and dirtyWithDefaults) == 1048576) or
            ((dirtyWithDefaults and 0x1c00000) == 8388608)
        var effect = composerImpl.J()
        val empty = N0.l_2.a_2.a
        if (effectChanged || effect == empty) {
            // Each run constructs an InitValuesSubmitLambda from the captured values and invokes
            // it at once.
            val launched: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { onboarding.InitValuesSubmitLambda(
                viewModel!!, context, email, password, subtitle, hyperlink, redirection, hint, showSocial
            )() }
            composerImpl.f0(launched)
            effect = launched
        }
        composerImpl.o(false)
        // N0.S_2.e receives viewModel as well as the lambda, so a new view model instance arrives
        // together with a fresh lambda.
        N0.S_2.e(composerImpl, viewModel, effect as Function2<Any?, Any?, Any?>)
        // The current .value is cast to PhoneNumberViewState on every pass.
        val viewState = d7.a_2.m(viewModel!!.uiState, composerImpl).value as PhoneNumberViewState

        composerImpl.U(-1235972209)
        var firstnameReference = composerImpl.J()
        // Each reference below is rebuilt only when the view-model identity changes or its slot is
        // empty. The name and JVM descriptor strings name the method, with (Z)V meaning one
        // Boolean and no result and (I)V one Int, so they must change if PhoneNumberViewModel's
        // signatures do.
        if (composerImpl.h(viewModel) || firstnameReference == empty) {
            firstnameReference = Ag.g_2(
                1, viewModel, PhoneNumberViewModel::class.java, "onFirstnameChanged",
                "onFirstnameChanged(Ljava/lang/String;)V", 0, 20
            )
            composerImpl.f0(firstnameReference)
        }
        val onFirstnameChanged = firstnameReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235970322)
        var lastnameReference = composerImpl.J()
        if (composerImpl.h(viewModel) || lastnameReference == empty) {
            lastnameReference = Ag.g_2(
                1, viewModel, PhoneNumberViewModel::class.java, "onLastnameChanged",
                "onLastnameChanged(Ljava/lang/String;)V", 0, 21
            )
            composerImpl.f0(lastnameReference)
        }
        val onLastnameChanged = lastnameReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235968367)
        var phoneNumberReference = composerImpl.J()
        if (composerImpl.h(viewModel) || phoneNumberReference == empty) {
            phoneNumberReference = Ag.g_2(
                1, viewModel, PhoneNumberViewModel::class.java, "onPhoneNumberChanged",
                "onPhoneNumberChanged(Ljava/lang/String;)V", 0, 22
            )
            composerImpl.f0(phoneNumberReference)
        }
        val onPhoneNumberChanged = phoneNumberReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235966286)
        var referralCodeReference = composerImpl.J()
        if (composerImpl.h(viewModel) || referralCodeReference == empty) {
            referralCodeReference = Ag.g_2(
                1, viewModel, PhoneNumberViewModel::class.java, "onReferralCodeChanged",
                "onReferralCodeChanged(Ljava/lang/String;)V", 0, 23
            )
            composerImpl.f0(referralCodeReference)
        }
        val onReferralCodeChanged = referralCodeReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235964306)
        var showPickerReference = composerImpl.J()
        if (composerImpl.h(viewModel) || showPickerReference == empty) {
            showPickerReference = Ag.g_2(
                1, viewModel, PhoneNumberViewModel::class.java, "showCountryPicker",
                "showCountryPicker(Z)V", 0, 24
            )
            composerImpl.f0(showPickerReference)
        }
        val showCountryPicker = showPickerReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235962388)
        var countryPickedReference = composerImpl.J()
        if (composerImpl.h(viewModel) || countryPickedReference == empty) {
            countryPickedReference = Cf.d_2(
                2, viewModel, PhoneNumberViewModel::class.java, "onCountryPicked",
                "onCountryPicked(Ljava/lang/String;Z)V", 0, 5
            )
            composerImpl.f0(countryPickedReference)
        }
        val onCountryPicked = countryPickedReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235960594)
        var hidePickerReference = composerImpl.J()
        if (composerImpl.h(viewModel) || hidePickerReference == empty) {
            hidePickerReference = Fh.b_2(
                0, viewModel, PhoneNumberViewModel::class.java, "hideCountryPicker",
                "hideCountryPicker()V", 0, 14
            )
            composerImpl.f0(hidePickerReference)
        }
        val hideCountryPicker = hidePickerReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235958804)
        var buttonReference = composerImpl.J()
        if (composerImpl.h(viewModel) || buttonReference == empty) {
            // Kf.d_2 takes its arguments in a different order from Ag.g_2: arity 6, then 0, then
            // the class, then the view model.
            buttonReference = Kf.d_2(
                6, 0, PhoneNumberViewModel::class.java, viewModel, "onButtonClicked",
                "onButtonClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/example/listings/features/countries/domain/models/CountryDomainModel;Ljava/lang/String;)V"
            )
            composerImpl.f0(buttonReference)
        }
        val onButtonClicked = buttonReference as KFunction<*>
        composerImpl.o(false)

        composerImpl.U(-1235956911)
        var pickerErrorReference = composerImpl.J()
        if (composerImpl.h(viewModel) || pickerErrorReference == empty) {
            pickerErrorReference = Ag.g_2(
                1, viewModel, PhoneNumberViewModel::class.java, "onCountryPickerError",
                "onCountryPickerError(I)V", 0, 19
            )
            composerImpl.f0(pickerErrorReference)
        }
        val onCountryPickerError = pickerErrorReference as KFunction<*>
        composerImpl.o(false)

        // Passing 0 as changed leaves every group unset, so PhoneNumberForm recomputes all ten
        // groups itself.
        PhoneNumberForm(
            viewState,
            onFirstnameChanged as Function1<Any?, Unit>,
            onLastnameChanged as Function1<Any?, Unit>,
            onPhoneNumberChanged as Function1<Any?, Unit>,
            onReferralCodeChanged as Function1<Any?, Unit>,
            showCountryPicker as Function1<Any?, Unit>,
            hideCountryPicker as Function0<Unit>,
            onCountryPicked as Function2<Any?, Any?, Unit>,
            onButtonClicked as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>,
            onCountryPickerError as Function1<Any?, Unit>,
            composerImpl,
            0
        )
    }
    // Stores an onboarding.ActionLambda holding the view model in use, which is the resolved one
    // or intent on a skipped pass, plus the other arguments and the original changed.
    composerImpl.s()?.d = onboarding.ActionLambda(
        viewModel, email, password, subtitle, hyperlink, redirection, hint, showSocial, changed
    )
}

/**
 * Lays out templates with z0_2.d, using cells sized from half the screen width and a remembered
 * state from v0.G_2.a; the item content is a BranchLambda built from templates and
 * onTemplateSelected.
 */
fun TemplateList(
    templates: app.miverel.VisibleFloors?,
    onTemplateSelected: Function1<Any?, Unit>,
    composer: N0.l_2,
    changed: Int,
) {
    val composerImpl = composer as N0.m_2
    composerImpl.W(1084577607)
    val dirty = (if (composerImpl.f(templates)) 4 else 2) or changed or
        (if (composerImpl.h(onTemplateSelected)) 32 else 16)
    // Skipping needs 2 and 16, which means both f(templates) and h(onTemplateSelected) were false,
    // and bit 0 clear.
    if ((dirty and 0x13) == 18 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val state = v0.G_2.a(composerImpl)
        // Example: if screenWidthDp is 360 and spacingLarge were 16, each cell would be 180 - 16 =
        // 164 wide.
        val itemWidth = (composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp / 2.0f -
            AppDimens.spacingLarge
        val fullWidth = androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f)
        val horizontalPadding = AppDimens.spacingSmall
        // Mask 10 = 0b1010 keeps the first and third values, giving equal start and end padding.
        val listModifier = androidx.compose.foundation.layout.a_2.o(
            fullWidth, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
        )
        val cells = v0.a_2(itemWidth)
        composerImpl.U(1213173833)
        // BranchLambda captures both arguments, so a change reported in either group (4 or 32)
        // rebuilds it.
        val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var content = composerImpl.J()
        if (contentChanged || content == N0.l_2.a_2.a) {
            content = app.camera2.BranchLambda(21, templates, onTemplateSelected)
            composerImpl.f0(content)
        }
        composerImpl.o(false)
        z0_2.d(
            cells, listModifier, state, null, null, null, null, false,
            content as Function1<Any?, Unit>, composerImpl, 0, 504
        )
    }
    // Stores a Ce.e_2 holding templates, the callback, the original changed and 22.
    composerImpl.s()?.d = Ce.e_2(templates, onTemplateSelected, changed, 22)
}

/**
 * Draws a top bar through G0.k.c from a title, an optional navigation icon, and action content
 * built from the vararg toolbarActions with a remembered expanded flag. Bit 4 of defaults swaps in
 * AppColors.toolbarBackground for toolbarColor, and bit 8 swaps in Fa.r_2.a for title.
 */
fun AppToolbar(
    modifier: Z0.r_2,
    titleColor: Long,
    toolbarColor: Long,
    title: V0.f_2?,
    navBack: Function0<Unit>?,
    toolbarActions: Array<out app.compose.QuickEditViewState>,
    composer: N0.l_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as N0.m_2
    composerImpl.W(-2031285197)
    // modifier, titleColor, toolbarColor and title use the groups at bits 1, 4, 7 and 10; e tests
    // the Long colors and h tests title.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(titleColor)) 32 else 16)
    }
    var currentToolbarColor = toolbarColor
    val toolbarColorDefault = defaults and 4
    // A defaulted color sets 0x180, both low bits of its group, so it counts as unchanged for
    // skipping.
    if (toolbarColorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(toolbarColor)) 256 else 128)
    }
    val titleDefault = defaults and 8
    var currentTitle: V0.f_2?
    if (titleDefault != 0) {
        dirty = dirty or 0xc00
        currentTitle = title
    } else if ((changed and 0xc00) == 0) {
        currentTitle = title
        dirty = dirty or (if (composerImpl.h(title)) 2048 else 1024)
    } else {
        currentTitle = title
    }
    // 0x6000 fills the group at bits 13 to 15 with a fixed value; it includes bit 13, which the
    // skip mask tests, so it never blocks a skip.
    var dirtyWithActions = dirty or 0x6000
    if ((0x30000 and changed) == 0) {
        dirtyWithActions = dirtyWithActions or (if (composerImpl.h(navBack)) 131072 else 65536)
    }
    // The action checks run inside a group keyed by the array size, which the following o(false)
    // closes.
    composerImpl.S(-1639127571, toolbarActions.size)
    for (action in toolbarActions) {
        // When the caller's bit 0x200000 is clear each action goes through f, otherwise through h;
        // any action that reports true sets 1048576.
        val actionChanged = if ((changed and 0x200000) == 0) composerImpl.f(action) else composerImpl.h(action)
        dirtyWithActions = dirtyWithActions or (if (actionChanged) 1048576 else 0)
    }
    composerImpl.o(false)
    // If bits 19 to 21 are still zero, no caller information and no changed action, 0x80000 marks
    // the group unchanged; with nothing else changed the masked value becomes 2 + 16 + 128 + 1024
    // + 8192 + 65536 + 524288 = 599186.
    val finalDirty = if ((0x380000 and dirtyWithActions) == 0) dirtyWithActions or 0x80000 else dirtyWithActions
    if ((0x92493 and finalDirty) == 599186 && composerImpl.A()) {
        composerImpl.O()
    } else {
        // Defaults are substituted only when the body runs, so a skipped pass keeps the values as
        // passed.
        if (toolbarColorDefault != 0) {
            currentToolbarColor = AppColors.toolbarBackground
        }
        if (titleDefault != 0) {
            currentTitle = Fa.r_2.a
        }
        composerImpl.U(-1639125589)
        // The expanded flag is created from false only when the slot is empty, then cast to q0_2
        // and handed to the action content through d0_2.
        var menuExpanded = composerImpl.J()
        if (menuExpanded == N0.l_2.a_2.a) {
            menuExpanded = v1.g(false)
            composerImpl.f0(menuExpanded)
        }
        val expandedState = menuExpanded as q0_2
        composerImpl.o(false)
        val toolbarModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val elevation = 0f
        composerImpl.U(-1639117297)
        // The navigation icon exists only when navBack is non-null, and it is tinted with
        // titleColor through Fa.A_2.
        val navigationIcon = if (navBack != null) {
            V0.g_2.b(165753759, Fa.A_2(navBack, titleColor, 1), composerImpl)
        } else {
            null
        }
        composerImpl.o(false)
        // The flags move groups to G0.k.c's argument positions. Shifting right by 9 moves title
        // from bits 10 to 12 into bits 1 to 3. Shifting left by 6 moves toolbarColor from bits 7
        // to 9 into bits 13 to 15. Shifting left by 12 moves titleColor from bits 4 to 6 into bits
        // 16 to 18. 0x180c00 marks the content and elevation groups with fixed values.
        G0.k.c(
            currentTitle,
            toolbarModifier,
            navigationIcon,
            V0.g_2.b(1740707106, d0_2(toolbarActions, expandedState, titleColor, 0), composerImpl),
            currentToolbarColor,
            titleColor,
            elevation,
            composerImpl,
            ((finalDirty shr 9) and 0xe) or 0x180c00 or (0xe000 and (finalDirty shl 6)) or
                ((finalDirty shl 12) and 0x70000)
        )
    }
    // Stores a ListLambda holding the possibly defaulted color and title together with the
    // original changed and defaults.
    composerImpl.s()?.d = app.compose.ListLambda(
        modifier, titleColor, currentToolbarColor, currentTitle, navBack, toolbarActions, changed, defaults
    )
}

/**
 * Draws a top bar through K0.u_2.a with colors resolved against the scheme from K0.W_2.a, an
 * optional navigation icon and action content from b0_2. When bit 16 of defaults is set, actions
 * is replaced by an empty list, and a null title falls back to Fa.r_2.b.
 */
fun ThemedSurface(
    modifier: Z0.r_2,
    title: V0.f_2?,
    onNavigationClick: Function0<Unit>?,
    actions: List<*>?,
    composer: N0.l_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as N0.m_2
    composerImpl.W(-1619719276)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 4 of defaults marks that group as defaulted with 0x180; otherwise f(null) decides it.
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(null)) 256 else 128)
    }
    // onNavigationClick is always tested with h and lands in bits 10 to 12 as 2048 or 1024.
    val dirtyWithNavigation = (if (composerImpl.h(onNavigationClick)) 2048 else 1024) or dirty
    val actionsDefault = defaults and 0x10
    val finalDirty: Int
    var currentActions: List<*>?
    if (actionsDefault != 0) {
        // A defaulted actions group gets 0x6000, whose bit 13 satisfies the skip mask.
        finalDirty = dirtyWithNavigation or 0x6000
        currentActions = actions
    } else {
        currentActions = actions
        finalDirty = dirtyWithNavigation or (if (composerImpl.h(actions)) 16384 else 8192)
    }
    // Skipping needs 2 + 16 + 128 + 1024 + 8192 = 9362; bits 1 and 16 can only come from changed.
    if ((finalDirty and 0x2493) == 9362 && composerImpl.A()) {
        composerImpl.O()
    } else {
        // The empty list is substituted only when the body runs and is what the stored lambda at
        // the end captures.
        if (actionsDefault != 0) {
            currentActions = emptyList<Any?>()
        }
        composerImpl.U(1175386753)
        var menuExpanded = composerImpl.J()
        if (menuExpanded == N0.l_2.a_2.a) {
            menuExpanded = v1.g(false)
            composerImpl.f0(menuExpanded)
        }
        val expandedState = menuExpanded as q0_2
        composerImpl.o(false)
        val barModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        // title is read directly, and a null title is replaced by Fa.r_2.b.
        val currentTitle = title ?: Fa.r_2.b
        val primaryColor = AppColors.topBarPrimary
        val secondaryColor = AppColors.topBarSecondary
        val scrolledColor = g1.v_2.g
        val colorScheme = composerImpl.j(K0.W_2.a) as V_2
        // The scheme's R field caches the five default colors, built from M0.J_2 tokens on first
        // use and then reused by every later call with the same scheme.
        var defaultColors = colorScheme.R
        if (defaultColors == null) {
            defaultColors = x3_2(
                K0.W_2.c(colorScheme, M0.J_2.a),
                K0.W_2.c(colorScheme, M0.J_2.d),
                K0.W_2.c(colorScheme, M0.J_2.c),
                K0.W_2.c(colorScheme, M0.J_2.b),
                K0.W_2.c(colorScheme, M0.J_2.e)
            )
            colorScheme.R = defaultColors
        }
        // 16L is the packed value of an unspecified color
        val containerColor = if (primaryColor != 16L) primaryColor else defaultColors.a
        val scrolledContainerColor = if (scrolledColor != 16L) scrolledColor else defaultColors.b
        val navigationColor = if (secondaryColor != 16L) secondaryColor else defaultColors.c
        val titleColor = if (primaryColor != 16L) primaryColor else defaultColors.d
        // Each color keeps the app value unless it is 16L and otherwise takes the default in the
        // same position; the last line only reverses the test. Example: if topBarSecondary were
        // 16L, navigation and action colors would come from defaults c and e.
        val actionColor = if (secondaryColor == 16L) defaultColors.e else secondaryColor
        val barColors = x3_2(containerColor, scrolledContainerColor, navigationColor, titleColor, actionColor)
        composerImpl.U(1175403517)
        // Without a click handler, the fixed Fa.r_2.c content is used instead of leaving the icon
        // empty.
        val navigationIcon = if (onNavigationClick != null) {
            V0.g_2.b(-1339274014, Fa.y_2(1, onNavigationClick, null), composerImpl)
        } else {
            Fa.r_2.c
        }
        composerImpl.o(false)
        // 3072 sets bits 10 and 11, the group of the fourth argument, the action content.
        K0.u_2.a(
            currentTitle,
            barModifier,
            navigationIcon,
            V0.g_2.b(1025605540, b0_2(1, expandedState, currentActions), composerImpl),
            0.0f,
            null,
            barColors,
            composerImpl,
            3072
        )
    }
    // Stores a ListItemsLambda holding the original title, not the fallback, plus currentActions,
    // changed and defaults.
    composerImpl.s()?.d = app.compose.ListItemsLambda(modifier, title, onNavigationClick, currentActions, changed, defaults)
}

/**
 * Finds the first s0_2 node reachable from this.w.e and builds an F1.o_2 from its a_4,
 * mergingEnabled, this node and the non-null result of o().
 */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun y1.H_2.toSemantics(mergingEnabled: Boolean): F1.o_2 {
    // Nodes are walked along f_3 from this one; d decides whether to keep scanning and c whether a
    // node itself is explored, both tested against bit 8.
    val firstNode = this.w.e
    var head: Z0.q_2? = firstNode
    var result: Z0.q_2? = null
    // Depth-first search over the nodes that carry the semantics kind bit
    if ((firstNode.d and 8) != 0) {
        // The labelled loop lets a match deep inside the inner traversal end the whole search at
        // once.
        search@ while (head != null) {
            if ((head.c and 8) != 0) {
                var current: Z0.q_2? = head
                var stack: P0.a_2<Z0.q_2>? = null
                while (current != null) {
                    if (current is s0_2) {
                        result = current
                        break@search
                    }
                    // Only y1.p_2 nodes carrying bit 8 are expanded, through their o child and
                    // each child's f_3 sibling.
                    if ((current.c and 8) != 0 && current is y1.p_2) {
                        // With exactly one matching child, traversal moves straight to it without
                        // touching the stack; with two or more children, the pending node and
                        // every matching child are pushed.
                        var child = current.o
                        var count = 0
                        while (child != null) {
                            if ((child.c and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = child
                                } else {
                                    // The stack is allocated lazily with room for 16 and only when
                                    // a node has a second matching child.
                                    if (stack == null) {
                                        stack = P0.a_2(arrayOfNulls<Z0.q_2>(16))
                                    }
                                    // current is pushed at the second match only, so the first
                                    // child saved in current is not lost when current is cleared.
                                    if (current != null) {
                                        stack.c(current)
                                        current = null
                                    }
                                    stack.c(child)
                                }
                            }
                            child = child.f_3
                        }
                        // A single matching child continues the inner loop with that child;
                        // otherwise the next node comes from y1.o_2.b(stack).
                        if (count == 1) {
                            continue
                        }
                    }
                    current = y1.o_2.b(stack)
                }
            }
            // When head's d lacks bit 8, nothing further along the chain can match, so the outer
            // walk stops.
            if ((head.d and 8) == 0) {
                break
            }
            head = head.f_3
        }
    }
    // If no s0_2 node is reached, result is null and this line throws NullPointerException; a null
    // o() below throws the same way.
    val outerNode = result!!.a_4
    val configuration = this.o()!!
    return F1.o_2(outerNode, mergingEnabled, this, configuration)
}

/**
 * Passes shape and true to androidx.compose.ui.graphics.a_2.b with zeros for the leading floats;
 * clipToRect is the same call with a null shape and a different final mask.
 */
fun Z0.r_2.clipToShape(shape: g1.S_2): Z0.r_2 {
    return androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
}

fun Z0.r_2.clipToRect(): Z0.r_2 {
    return androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
}

/**
 * Builds one multipart part whose only header is Content-Disposition, holding the form name and,
 * when fileName is given, a filename; both values are written through F.o_2.L.
 */
fun createFormDataPart(
    name: String,
    fileName: String?,
    body: Hi.H_2,
): Hi.z {
    // Example: name "photo" and fileName "a.jpg" give "form-data; name=", then L's output for
    // photo, then "; filename=", then L's output for a.jpg.
    val disposition = StringBuilder().apply {
        append("form-data; name=")
        F.o_2.L(this, name)
        if (fileName != null) {
            append("; filename=")
            F.o_2.L(this, fileName)
        }
    }.toString()
    val headersBuilder = okhttp3.Headers.Builder()
    // addUnsafeNonAscii accepts non-ASCII characters in the value, so names and file names in any
    // script are kept.
    headersBuilder.addUnsafeNonAscii("Content-Disposition", disposition)
    val headers = headersBuilder.build()
    // Only Content-Disposition was added, so both checks pass here; Part.create would also reject
    // those two headers.
    require(headers["Content-Type"] == null) { "Unexpected header: Content-Type" }
    require(headers["Content-Length"] == null) { "Unexpected header: Content-Length" }
    return okhttp3.MultipartBody.Part.create(headers, body)
}

/**
 * Assembles a WorkManager instance from several parts: a task executor wrapping the
 * configuration's executor, a Room database, constraint trackers, a processor and schedulers. The
 * database must exist first because the processor and schedulers both take it.
 */
fun createWorkManager(
    context: Context,
    configuration: E3.a_2,
): F3.v_2 {
    val workTaskExecutor = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.taskExecutor)
    val applicationContext = context.applicationContext
    val serialTaskExecutor = workTaskExecutor.serialTaskExecutor

    // A Boolean resource chooses between an in-memory database and the named file database.
    val useInMemoryDatabase = context.resources.getBoolean(2131034119)
    val clock = configuration.clock

    val databaseBuilder: s3.s_2<WorkDatabase>
    // The in-memory variant also allows main-thread queries, while the file variant uses the
    // F3.r_2 open-helper factory.
    if (useInMemoryDatabase) {
        databaseBuilder = androidx.room.Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
        databaseBuilder.allowMainThreadQueries()
    } else {
        databaseBuilder = androidx.room.Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
        databaseBuilder.openHelperFactory(F3.r_2(applicationContext))
    }

    // Queries run on the serial executor from the task executor, and the F3.a_2 callback receives
    // the configuration's clock.
    databaseBuilder.setQueryExecutor(serialTaskExecutor)
    databaseBuilder.addCallback(F3.a_2(clock))
    // Room picks migrations by their start and end versions, not by call order; three of the
    // F3.h_2 instances name explicit ranges (2 to 3, 5 to 6, 10 to 11, 21 to 22), and one is given
    // only the context.
    databaseBuilder.addMigrations(F3.d_2.h)
    databaseBuilder.addMigrations(F3.h_2(applicationContext, 2, 3))
    databaseBuilder.addMigrations(F3.d_2.i)
    databaseBuilder.addMigrations(F3.d_2.j)
    databaseBuilder.addMigrations(F3.h_2(applicationContext, 5, 6))
    databaseBuilder.addMigrations(F3.d_2.k)
    databaseBuilder.addMigrations(F3.d_2.l)
    databaseBuilder.addMigrations(F3.d_2.m)
    databaseBuilder.addMigrations(F3.h_2(applicationContext))
    databaseBuilder.addMigrations(F3.h_2(applicationContext, 10, 11))
    databaseBuilder.addMigrations(F3.d_2.d)
    databaseBuilder.addMigrations(F3.d_2.e)
    databaseBuilder.addMigrations(F3.d_2.f)
    databaseBuilder.addMigrations(F3.d_2.g)
    databaseBuilder.addMigrations(F3.h_2(applicationContext, 21, 22))
    // If no migration path connects the stored version to the current one, or on a downgrade, Room
    // drops and recreates the tables instead of failing, so queued work is lost.
    databaseBuilder.fallbackToDestructiveMigration()
    databaseBuilder.fallbackToDestructiveMigrationOnDowngrade()

    // The builder is typed s3.s_2, so the result is cast back to WorkDatabase.
    val database = databaseBuilder.build() as WorkDatabase

    val trackers = androidx.work.impl.constraints.trackers.Trackers(context.applicationContext, workTaskExecutor)

    val processor = F3.g_2(context.applicationContext, configuration, workTaskExecutor, database)

    // The scheduler list is built from the context, configuration, executor, database, trackers
    // and processor, and cast to a list of Scheduler.
    val schedulers = F3.w_2.i.b(context, configuration, workTaskExecutor, database, trackers, processor) as List<androidx.work.impl.Scheduler>

    return F3.v_2(
        context.applicationContext,
        configuration,
        workTaskExecutor,
        database,
        schedulers,
        processor,
        trackers,
    )
}

/**
 * Always returns eight pairs in a fixed order; getAttribute's String? result means a missing tag
 * stays in the list paired with null.
 */
fun X2.g_2.exifMetadataPairs(): List<Pair<String, String?>> = buildList {
    add(Pair("Orientation", this@exifMetadataPairs.getAttribute("Orientation")))
    add(Pair("ExposureTime", this@exifMetadataPairs.getAttribute("ExposureTime")))
    add(Pair("ExposureProgram", this@exifMetadataPairs.getAttribute("ExposureProgram")))
    add(Pair("FNumber", this@exifMetadataPairs.getAttribute("FNumber")))
    add(Pair("FocalLength", this@exifMetadataPairs.getAttribute("FocalLength")))
    add(Pair("ColorSpace", this@exifMetadataPairs.getAttribute("ColorSpace")))
    add(Pair("Make", this@exifMetadataPairs.getAttribute("Make")))
    add(Pair("Model", this@exifMetadataPairs.getAttribute("Model")))
}

fun Float.cubeRoot(): Float {
    // Bit-level first guess, refined by two Newton steps
    val xNew = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(this).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )

    // Each step computes x - (x - a / x²) / 3, a Newton step for x³ = a; for a = 8 starting at 1.9
    // it gives 1.9 - (1.9 - 2.2161) / 3 ≈ 2.0054.
    val xNew2 =
        xNew -
                (
                        xNew -
                                this / (xNew * xNew)
                        ) *
                0.33333334f

    // The second step refines again, so the error left after the first step shrinks once more
    // without a loop.
    return xNew2 -
            (xNew2 - this / (xNew2 * xNew2)) *
            0.33333334f
}

/**
 * Reads required id and url plus optional referrer, name and in_foreground into app.model2.B_2;
 * any IllegalStateException, NumberFormatException or NullPointerException raised while reading is
 * rethrown as S8.r_2 with the original as cause.
 */
@Throws(S8.r_2::class)
fun S8.q_2.parseView(): app.model2.B_2 {
    try {
        val id = this.o("id").j()
        // Fields read through ?. are optional and become null when absent.
        val referrer = this.o("referrer")?.j()
        val url = this.o("url").j()
        val name = this.o("name")?.j()
        val inForeground = this.o("in_foreground")?.a()
        return app.model2.B_2(id, referrer, url, name, inForeground)
    } catch (e: IllegalStateException) {
        throw S8.r_2("Unable to parse json into type View", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type View", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type View", e)
    }
}

/**
 * Reads every field of an action event into app.model2.D_2; required parts are date, application,
 * session, view, _dd and action, and the rest may be absent.
 */
@Throws(S8.r_2::class)
fun parseActionEvent(jsonObject: S8.q_2): app.model2.D_2 {
    try {
        // Unlike parseView, NoSuchElementException is also caught here, because the source lookup
        // below can raise it.
        val date = jsonObject.o("date").h()
        val application = B.d_2.u(jsonObject.o("application").f())
        val service = jsonObject.o("service")?.j()
        val version = jsonObject.o("version")?.j()
        val session = w4.a_2.G(jsonObject.o("session").f())
        // An absent source gives 0. An unrecognised name makes first() throw
        // NoSuchElementException, which the catch clauses below rewrap.
        val source = jsonObject.o("source")?.j()?.let { sourceName ->
            u.t_2.p(6).first { q5.x_2.a(it) == sourceName }
        } ?: 0
        // The view object is handed to parseView, so its failures arrive as S8.r_2, which none of
        // the catch clauses here matches, and propagate unchanged.
        val view = jsonObject.o("view").f().parseView()
        // Each optional section is passed to its own reader only when present, so an absent
        // section becomes null rather than an error.
        val userInfo = jsonObject.o("usr")?.let {
            F.o_2.o0(it.f())
        }
        val connectivity = jsonObject.o("connectivity")?.let {
            G.f_2.C(it.f())
        }
        val display = jsonObject.o("display")?.let {
            n6.a_2.z(it.f())
        }
        val synthetics = jsonObject.o("synthetics")?.let {
            E3.J_2.l0(it.f())
        }
        val ciTest = jsonObject.o("ci_test")?.let {
            F.o_2.n0(it.f())
        }
        val os = jsonObject.o("os")?.let {
            v7.b_2.y(it.f())
        }
        val device = jsonObject.o("device")?.let {
            i7.b_2.L(it.f())
        }
        // _dd is read without ?., so a missing _dd fails like a missing required field.
        val dd = d7.a_2.u(jsonObject.o("_dd").f())
        val context = jsonObject.o("context")?.let {
            N3.f_2.x(it.f())
        }
        val action = rj.c_2.E(jsonObject.o("action").f())

        return app.model2.D_2(
            date,
            application,
            service,
            version,
            session,
            source,
            view,
            userInfo,
            connectivity,
            display,
            synthetics,
            ciTest,
            os,
            device,
            dd,
            context,
            action
        )
    } catch (e: IllegalStateException) {
        // All four caught types are rethrown as S8.r_2 with the same message and the original
        // exception as cause.
        throw S8.r_2("Unable to parse json into type ActionEvent", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type ActionEvent", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type ActionEvent", e)
    } catch (e: NoSuchElementException) {
        throw S8.r_2("Unable to parse json into type ActionEvent", e)
    }
}

/**
 * Reads method, status_code, url and optional provider into app.model2.W_2; read failures and an
 * unknown method come back as S8.r_2.
 */
@Throws(S8.r_2::class)
fun S8.q_2.parseResource(): app.model2.W_2 {
    try {
        // The method string is compared exactly, with case significant, against q5.x_2.c of each
        // element, so "get" and "GET" resolve differently.
        val method: String = this.o("method").j()
        // first() throws NoSuchElementException for an unknown method, and that exception is
        // one of the caught types.
        val resolvedMethod = u.t_2.p(6).first { q5.x_2.c(it) == method }

        // status_code is read with h(); a value of the wrong kind raises one of the caught
        // exceptions.
        val statusCode = this.o("status_code").h()
        val url = this.o("url").j()
        val provider = this.o("provider")?.let {
            F.o_2.p0(it.f())
        }

        return app.model2.W_2(
            resolvedMethod,
            statusCode,
            url,
            provider
        )
    } catch (e: IllegalStateException) {
        throw S8.r_2("Unable to parse json into type Resource", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type Resource", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type Resource", e)
    } catch (e: NoSuchElementException) {
        throw S8.r_2("Unable to parse json into type Resource", e)
    }
}

/**
 * Copies only id and generation into a new N3.j.
 */
fun N3.p_2.toModel(): N3.j =
    N3.j(
        this.id,
        this.generation,
    )

/**
 * Produces a two-bit result: 1 when container.a(M1.z.e) is at least 0, plus 2 when
 * M1.v_2.b(segmentType, 1) is true, so the possible values are 0, 1, 2 and 3.
 */
fun computeAlignmentFlags(
    container: M1.z,
    segmentType: Int,
): Int =
    if (container.a(M1.z.e) >= 0) {
        if (M1.v_2.b(segmentType, 1)) {
            3
        } else {
            1
        }
    } else {
        if (M1.v_2.b(segmentType, 1)) {
            2
        } else {
            0
        }
    }

/**
 * Returns the KClass held in field b of a Bi.b_2, descends through Di.n0_2 wrappers by field a,
 * and gives null for every other type.
 */
fun Bi.g_2.resolveKClass(): KClass<*>? {
    return when (this) {
        is Bi.b_2 -> {
            this.b
        }

        is Di.n0_2 -> {
            // Recursion depth equals the number of nested Di.n0_2 layers before a Bi.b_2 or
            // another type is reached.
            this.a.resolveKClass()
        }

        else -> null
    }
}

/**
 * Walks the same node chain and bit-8 filters as toSemantics but returns the first s0_2 whose i0()
 * is true, or null when none is found instead of throwing.
 */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun y1.H_2.findTargetModifierNode(): s0_2? {
    val firstNode = this.w.e
    var head: Z0.q_2? = firstNode
    var found: Z0.q_2? = null
    // Depth-first search for the first semantics node that reports true from i0()
    if ((firstNode.d and 8) != 0) {
        search@ while (head != null) {
            if ((head.c and 8) != 0) {
                var current: Z0.q_2? = head
                var stack: P0.a_2<Z0.q_2>? = null
                while (current != null) {
                    // An s0_2 whose i0() is false is not expanded, because of the else branch, so
                    // the walk moves on to the next stacked node.
                    if (current is s0_2) {
                        if (current.i0()) {
                            found = current
                            break@search
                        }
                    } else if ((current.c and 8) != 0 && current is y1.p_2) {
                        var child = current.o
                        var count = 0
                        while (child != null) {
                            if ((child.c and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = P0.a_2(arrayOfNulls<Z0.q_2>(16))
                                    }
                                    if (current != null) {
                                        stack.c(current)
                                        current = null
                                    }
                                    stack.c(child)
                                }
                            }
                            child = child.f_3
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Reached after a non-matching node or after two or more matching children;
                    // y1.o_2.b(stack) supplies the next node, or ends the inner loop when it
                    // yields null.
                    current = y1.o_2.b(stack)
                }
            }
            if ((head.d and 8) == 0) {
                break
            }
            head = head.f_3
        }
    }

    // found is only ever assigned an s0_2, so this cast holds whenever found is non-null.
    return found as s0_2?
}

/**
 * True for every value of a except 1; toNetworkInfo derives its status code from it.
 */
fun w5.d_2.isNotEthernet() = a != 1

/**
 * Abstract set of operations on Z1.h_2 and Z1.g_2 objects, with no implementation here. Each
 * subclass supplies how a waiter's next link and thread are set, and how the listeners, value and
 * waiters of a Z1.h_2 are replaced given an expected value and an update.
 */
abstract class FutureAtomicHelper : L2.j {
    abstract fun setNextWaiter(waiter: Z1.g_2?, next: Z1.g_2?)

    abstract fun setWaiterThread(waiter: Z1.g_2?, thread: Thread?)

    abstract fun compareAndSetListeners(future: Z1.h_2?, expect: Z1.d_2?, update: Z1.d_2?): Boolean

    /**
     * expect and update are Any?, so a subclass must handle null as well as any stored object.
     */
    abstract fun compareAndSetValue(future: Z1.h_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: Z1.h_2?, expect: Z1.g_2?, update: Z1.g_2?): Boolean
}

/**
 * remember { MutableInteractionSource() } once the caller found its slot empty: creates the source
 * and stores it in that slot (app.config2.ScreenContent, app.config2.ToolbarContent).
 */
fun createInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
    // Call only on the branch where the slot was found empty: updateRememberedValue replaces
    // whatever the current slot holds.
    val source = androidx.compose.foundation.interaction.MutableInteractionSource()
    composer.updateRememberedValue(source)
    return source
}
