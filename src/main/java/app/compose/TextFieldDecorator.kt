/*
 * Acts as one of two content lambdas selected by kind. Kind 0 treats p1 as the inner text field
 * lambda, reads values through composer.j, derives enabled, disabled, focused and unfocused
 * colours from them, and passes them with a label and padding to G0.C0_2.a.c. Every other kind
 * expects p1 to be a K0.G2_2 and emits a box of side size holding two images. The single size
 * value serves as that side and, truncated to an int, as the kind 0 label.
 */
package app.compose

import app.theme.ColorPalette
import app.theme.Dimens
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import N0.*
import Z0.*
import g1.*
import K0.*

class TextFieldDecorator(
    val size: Float,
    val kind: Int,
) : Function3<Any?, N0.l_2?, Int, Unit> {

    override fun invoke(
        p1: Any?,
        p2: N0.l_2?,
        p3: Int,
    ) {
        when (kind) {
            0 -> {
                // Casting to Function2 with star projections checks only the interface, not its
                // type arguments.
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as N0.m_2
                var dirty = p3
                // When neither bit 1 nor bit 2 of p3 is set, exactly one of them is added from
                // h(innerTextField): 0x4 when it returns true, 0x2 when false. Bits already set
                // within 0x6 are kept as passed.
                if (dirty and 0x6 == 0) {
                    dirty = dirty or if (composer.h(innerTextField)) 0x4 else 0x2
                }

                // This needs bits 1 and 4 set and bit 0 clear. Example: p3 0x10 with h false
                // becomes 0x12, which passes, so O() runs when A() is true; with h true it becomes
                // 0x14, masks to 0x10, and the full body runs.
                if (dirty and 0x13 == 18 && composer.A()) {
                    composer.O()
                } else {
                    val decorationDefaults = G0.C0_2.a
                    // toInt truncates toward zero, so size 14.7f gives the label "14" and -0.5f
                    // gives "0".
                    val label = size.toInt().toString()
                    composer.U(895301116)
                    val cached = composer.J()
                    // The value from J() is used unless it equals N0.l_2.a_2.a, in which case
                    // F3.e_2.p(composer) supplies it; either way it must be an s0.k or the cast
                    // throws.
                    val interactionSource =
                        (if (cached == N0.l_2.a_2.a) F3.e_2.p(composer) else cached) as s0.k
                    composer.o(false)

                    val contentPadding = androidx.compose.foundation.layout.a_2.a(0f, 3)

                    // Text field colors, only the background comes from the palette
                    val customBackground = ColorPalette.textFieldBackground
                    val localContentColor = G0.A_2.a
                    val contentColor = (composer.j(localContentColor) as g1.v_2).a
                    val textColor = g1.v_2.c(
                        (composer.j(G0.z.a) as Number).toFloat(),
                        contentColor
                    )
                    val disabledTextContentColor = (composer.j(localContentColor) as g1.v_2).a
                    val localColors = G0.y_2.a
                    if ((composer.j(localColors) as G0.w_2).e()) {
                        g1.M_2.y(disabledTextContentColor)
                    } else {
                        g1.M_2.y(disabledTextContentColor)
                    }
                    // Disabled colours come from already computed ones with the factor 0.38f. That
                    // means textColor here, and unfocusedIndicatorColor, leadingIconColor,
                    // trailingIconColor, unfocusedLabelColor and placeholderColor further down,
                    // must be computed before their disabled counterpart.
                    val disabledTextColor = g1.v_2.c(0.38f, textColor)
                    // and binds tighter than !=, and 0x1ffffb and 4 is 0 because bit 2 of 0x1ffffb
                    // is clear. The test is therefore false every time and customBackground is
                    // chosen.
                    val backgroundColor = if (0x1ffffb and 4 != 0) {
                        g1.v_2.c(0.12f, (composer.j(localColors) as G0.w_2).b())
                    } else {
                        customBackground
                    }
                    // Cursor, focused indicator and focused label colours take c() of the colours
                    // object, the error colours take a(), and the unfocused, icon and placeholder
                    // colours take b().
                    val cursorColor = (composer.j(localColors) as G0.w_2).c()
                    val errorCursorColor = (composer.j(localColors) as G0.w_2).a()
                    val focusedIndicatorBaseColor = (composer.j(localColors) as G0.w_2).c()
                    val focusedIndicatorContentColor = (composer.j(localContentColor) as g1.v_2).a
                    // The factor is 1.0f when e() is true and y of the content colour exceeds 0.5,
                    // or when e() is false and y is below 0.5; otherwise it is 0.87f. Example: e()
                    // true with y 0.8 gives 1.0f, with y 0.3 gives 0.87f; a y of exactly 0.5 gives
                    // 0.87f either way.
                    val focusedIndicatorColor = g1.v_2.c(
                        if (if ((composer.j(localColors) as G0.w_2).e()) {
                                g1.M_2.y(focusedIndicatorContentColor) > 0.5
                            } else {
                                g1.M_2.y(focusedIndicatorContentColor) < 0.5
                            }
                        ) 1.0f else 0.87f,
                        focusedIndicatorBaseColor
                    )
                    // Uses a fixed 0.42f, so unlike the focused indicator it does not depend on
                    // e() or y.
                    val unfocusedIndicatorColor =
                        g1.v_2.c(0.42f, (composer.j(localColors) as G0.w_2).b())
                    val disabledIndicatorContentColor = (composer.j(localContentColor) as g1.v_2).a
                    if ((composer.j(localColors) as G0.w_2).e()) {
                        g1.M_2.y(disabledIndicatorContentColor)
                    } else {
                        g1.M_2.y(disabledIndicatorContentColor)
                    }
                    val disabledIndicatorColor = g1.v_2.c(0.38f, unfocusedIndicatorColor)
                    val errorIndicatorColor = (composer.j(localColors) as G0.w_2).a()
                    val leadingIconColor = g1.v_2.c(0.54f, (composer.j(localColors) as G0.w_2).b())
                    val disabledLeadingIconContentColor = (composer.j(localContentColor) as g1.v_2).a
                    if ((composer.j(localColors) as G0.w_2).e()) {
                        g1.M_2.y(disabledLeadingIconContentColor)
                    } else {
                        g1.M_2.y(disabledLeadingIconContentColor)
                    }
                    val disabledLeadingIconColor = g1.v_2.c(0.38f, leadingIconColor)
                    val trailingIconColor = g1.v_2.c(0.54f, (composer.j(localColors) as G0.w_2).b())
                    val disabledTrailingIconContentColor = (composer.j(localContentColor) as g1.v_2).a
                    if ((composer.j(localColors) as G0.w_2).e()) {
                        g1.M_2.y(disabledTrailingIconContentColor)
                    } else {
                        g1.M_2.y(disabledTrailingIconContentColor)
                    }
                    val disabledTrailingIconColor = g1.v_2.c(0.38f, trailingIconColor)
                    val errorTrailingIconColor = (composer.j(localColors) as G0.w_2).a()
                    val focusedLabelBaseColor = (composer.j(localColors) as G0.w_2).c()
                    val focusedLabelContentColor = (composer.j(localContentColor) as g1.v_2).a
                    val focusedLabelColor = g1.v_2.c(
                        if (if ((composer.j(localColors) as G0.w_2).e()) {
                                g1.M_2.y(focusedLabelContentColor) > 0.5
                            } else {
                                g1.M_2.y(focusedLabelContentColor) < 0.5
                            }
                        ) 1.0f else 0.87f,
                        focusedLabelBaseColor
                    )
                    val unfocusedLabelBaseColor = (composer.j(localColors) as G0.w_2).b()
                    val unfocusedLabelContentColor = (composer.j(localContentColor) as g1.v_2).a
                    // Uses the same test as the focused colours but picks 0.74f or 0.6f, and
                    // placeholderColor below repeats it exactly.
                    val unfocusedLabelColor = g1.v_2.c(
                        if (if ((composer.j(localColors) as G0.w_2).e()) {
                                g1.M_2.y(unfocusedLabelContentColor) > 0.5
                            } else {
                                g1.M_2.y(unfocusedLabelContentColor) < 0.5
                            }
                        ) 0.74f else 0.6f,
                        unfocusedLabelBaseColor
                    )
                    val disabledLabelContentColor = (composer.j(localContentColor) as g1.v_2).a
                    if ((composer.j(localColors) as G0.w_2).e()) {
                        g1.M_2.y(disabledLabelContentColor)
                    } else {
                        g1.M_2.y(disabledLabelContentColor)
                    }
                    val disabledLabelColor = g1.v_2.c(0.38f, unfocusedLabelColor)
                    val errorLabelColor = (composer.j(localColors) as G0.w_2).a()
                    val placeholderBaseColor = (composer.j(localColors) as G0.w_2).b()
                    val placeholderContentColor = (composer.j(localContentColor) as g1.v_2).a
                    val placeholderColor = g1.v_2.c(
                        if (if ((composer.j(localColors) as G0.w_2).e()) {
                                g1.M_2.y(placeholderContentColor) > 0.5
                            } else {
                                g1.M_2.y(placeholderContentColor) < 0.5
                            }
                        ) 0.74f else 0.6f,
                        placeholderBaseColor
                    )
                    val disabledPlaceholderContentColor = (composer.j(localContentColor) as g1.v_2).a
                    if ((composer.j(localColors) as G0.w_2).e()) {
                        g1.M_2.y(disabledPlaceholderContentColor)
                    } else {
                        g1.M_2.y(disabledPlaceholderContentColor)
                    }
                    val disabledPlaceholderColor = g1.v_2.c(0.38f, placeholderColor)

                    // The I_2 arguments are positional, so swapping two lines swaps those colours.
                    // The last argument moves bits 1 to 3 of dirty up to bits 4 to 6 and ORs in a
                    // fixed mask: dirty 0x14 shifts to 0xA0, masks to 0x20 and gives 0x1b6da0.
                    decorationDefaults.c(
                        label,
                        innerTextField,
                        interactionSource,
                        null,
                        G0.I_2(
                            textColor,
                            disabledTextColor,
                            cursorColor,
                            errorCursorColor,
                            focusedIndicatorColor,
                            unfocusedIndicatorColor,
                            errorIndicatorColor,
                            disabledIndicatorColor,
                            leadingIconColor,
                            disabledLeadingIconColor,
                            leadingIconColor,
                            trailingIconColor,
                            disabledTrailingIconColor,
                            errorTrailingIconColor,
                            backgroundColor,
                            focusedLabelColor,
                            unfocusedLabelColor,
                            disabledLabelColor,
                            errorLabelColor,
                            placeholderColor,
                            disabledPlaceholderColor
                        ),
                        contentPadding,
                        composer,
                        (dirty shl 3 and 0x70) or 0x1b6d80
                    )
                }
            }

            else -> {
                p1 as K0.G2_2
                val composer = p2 as N0.m_2

                // Same (p3 and 0x11) == 16 test as the other lambdas, applied to p3 directly
                // because this branch adds no bits.
                if (p3 and 0x11 == 16 && composer.A()) {
                    composer.O()
                } else {
                    val modifierCompanion = Z0.o_2.a
                    val boxSize = size
                    // The calls nest from the inside out. c_2.n gets boxSize twice, so size 48f
                    // passes 48f and 48f; its result takes ColorPalette.iconBoxBackground with
                    // A0.h_2.a, and a_2.m then adds Dimens.horizontalPadding. Reordering the
                    // nesting changes the order in which they apply.
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion, boxSize, boxSize),
                            ColorPalette.iconBoxBackground,
                            A0.h_2.a
                        ),
                        Dimens.horizontalPadding,
                        0f,
                        2
                    )
                    val center = Z0.b_2.e
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(boxModifier, center)
                    val measurePolicy = t0.m0_2.b(t0.i_2.g, Z0.b_2.k, composer, 54)

                    // Row layout holding the two icons
                    val compoundKeyHash = composer.P
                    val localMap = composer.l()
                    val materializedModifier = Z0.a_2.d(composer, alignedModifier)
                    val nodeFactory = y1.k.b
                    composer.Y()
                    // composer.O selects between k(nodeFactory) and i0(), and the same flag forces
                    // the key hash step below.
                    if (composer.O) {
                        composer.k(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // The measure policy, the local map and the modifier are each passed to
                    // N0.P1_2.b under their own y1.k key, and the modifier goes last, after the
                    // key hash step.
                    N0.P1_2.b(composer, measurePolicy, y1.k.g)
                    N0.P1_2.b(composer, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    // f.f_2.q runs when composer.O is set or the value from J() differs from
                    // compoundKeyHash, and is skipped when they match.
                    if (composer.O || composer.J() != compoundKeyHash) {
                        f.f_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    N0.P1_2.b(composer, materializedModifier, y1.k.d)

                    // Both images use only fixed resource ids and default arguments, so neither
                    // depends on size or kind.
                    G0.T_2.a(Q7.u0_2.d0(2131230953, 0, composer), null, null, 0L, composer, 48, 12)
                    G0.T_2.a(Q7.u0_2.d0(2131230954, 0, composer), null, null, 0L, composer, 48, 12)
                    // o(true) follows the images, unlike the o(false) that closes each U elsewhere
                    // in this file.
                    composer.o(true)
                }
            }
        }

    }
}
