/*
 * Each class holds every argument of one button call, including its changed-flag words and default
 * mask. Its invoke calls the same AppUtils function again with those values and the composer it is
 * given. The `changed` argument of invoke is never read. The first changed word is OR-ed with 1
 * before it goes through M0_2.a, and the default mask is passed unchanged, so parameters that were
 * defaulted take their defaults again.
 */
@file:Suppress("ClassName")

package Fa

import androidx.compose.runtime.Composer
import N0.M0_2
import app.compose.AvatarSize as ButtonSize
import app.compose.StatusStyle as ButtonStyle
import app.compose.TextAlignChoice as IconAlignment
import app.util6.AppUtils

// The restart lambdas of app.util6.AppUtils AppButton (g_2), SimpleButton (h_2) and LoadingButton
// (i_2): each reruns the button with its original arguments. On build/left-out.txt while
// app/util6/AppUtils.kt is.

class g_2(
    private val modifier: Z0.r_2, private val text: String?, private val iconRes: Int?, private val enabled: Boolean,
    private val contentPadding: t0.g0_2?, private val backgroundColor: g1.v_2?, private val disabledBackgroundColor: g1.v_2?,
    private val contentColor: g1.v_2?, private val maxLines: Int, private val size: ButtonSize?, private val iconAlignment: IconAlignment?,
    private val style: ButtonStyle?, private val onClick: Function0<*>, private val changedFlags: Int, private val changedFlags1: Int,
    private val defaultsMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is forced only on the first flags word, so stored changedFlags 6 is passed to M0_2.a
     * as 7. changedFlags1 goes through M0_2.a with no OR. The arguments are positional, so their
     * order must match AppButton's parameter list exactly.
     */
    override fun invoke(composer: Composer, changed: Int) = AppUtils.AppButton(
        modifier, text, iconRes, enabled, contentPadding, backgroundColor, disabledBackgroundColor, contentColor, maxLines, size,
        iconAlignment, style, onClick, composer, M0_2.a(changedFlags or 1), M0_2.a(changedFlags1), defaultsMask
    )
}

/**
 * SimpleButton carries a single changed word, so there is no second flags field. Unlike the other
 * two classes, the modifier here may be null.
 */
class h_2(
    private val modifier: Z0.r_2?, private val text: String, private val enabled: Boolean, private val contentPadding: t0.g0_2?,
    private val onClick: Function0<*>, private val changedFlags: Int, private val defaultsMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * A null stored modifier is handed back as null. Whether it is used or replaced depends on
     * defaultsMask in SimpleButton.
     */
    override fun invoke(composer: Composer, changed: Int) = AppUtils.SimpleButton(
        modifier, text, enabled, contentPadding, onClick, composer, M0_2.a(changedFlags or 1), defaultsMask
    )
}

/**
 * This class mirrors g_2 but adds isLoading and has no contentPadding or maxLines. The two flags
 * words are treated the same way as in g_2.
 */
class i_2(
    private val modifier: Z0.r_2, private val text: String, private val iconRes: Int?, private val enabled: Boolean,
    private val isLoading: Boolean, private val backgroundColor: g1.v_2?, private val disabledBackgroundColor: g1.v_2?,
    private val contentColor: g1.v_2?, private val size: ButtonSize?, private val iconAlignment: IconAlignment?,
    private val style: ButtonStyle?, private val onClick: Function0<*>, private val changedFlags: Int, private val changedFlags1: Int,
    private val defaultsMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order follows LoadingButton's parameters. A reordered field would pass silently
     * when the neighbouring types match, for example enabled and isLoading, which are both
     * Boolean.
     */
    override fun invoke(composer: Composer, changed: Int) = AppUtils.LoadingButton(
        modifier, text, iconRes, enabled, isLoading, backgroundColor, disabledBackgroundColor, contentColor, size, iconAlignment,
        style, onClick, composer, M0_2.a(changedFlags or 1), M0_2.a(changedFlags1), defaultsMask
    )
}
