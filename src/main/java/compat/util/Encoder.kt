/*
 * Formats and parses dates with a new SimpleDateFormat on each call, and offers text composables
 * that either call Material's Text with fixed sizes or forward to AppText's headline, title, body,
 * label and text styles. Most forwarders pass text, modifier, colour, alignment, weight, line
 * limits and the composer, changed and defaults values straight through, so a caller's masks must
 * follow AppText's parameter order. The Long and Any? overloads first turn a packed or boxed
 * colour into a Color?, and the FontWeightChoice ones map the weight by enum name. The last two
 * functions lay out a settings licence section and a text-plus-link row inside
 * composer.runComposable.
 */
package compat.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import app.compose.FontVariantChoice
import app.compose.FontWeightChoice
import app.text.AppText
import java.text.SimpleDateFormat
import java.util.Date
import N0.runComposable

/**
 * Date text in the given pattern (the callers use "yyyy-MM-dd'T'HH:mm:ss'Z'"), both ways, and the
 * text composables the screens call through it. The text sizes are chosen: headline 22 sp, label 14 sp.
 * The compiled-shape members take (text, modifier, color, textAlign, weight, maxLines, overflow,
 * composer, changed, defaults) like AppText, whose styles they use.
 */
object Encoder {

    /** The "more" (Filled.MoreVert) icon, built on first use by app.compose.MoreOptionsLambda and kept here. */
    @JvmField var moreVertIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * A formatter is built per call, so none is shared between threads; it uses the default locale
     * and time zone, and quoted letters in the pattern are written as plain text.
     */
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern).format(date)

    /**
     * Text that does not match the pattern from its start throws ParseException; characters after
     * a matched prefix are ignored, since the one-argument parse need not read the whole string.
     */
    @JvmStatic
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern).parse(text)!!

    /** A headline of up to [maxLines] lines, ellipsized past them. */
    @Composable
    fun headlineText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        weight: FontVariantChoice? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
    ) {
        // A null weight gives a null FontWeight, so Text keeps the weight of its current style;
        // Compose requires minLines to be at least 1 and no more than maxLines, so a caller
        // passing maxLines below minLines fails here.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = 22.sp,
            fontWeight = fontWeightOf(weight),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            minLines = minLines
        )
    }

    /** A label of up to [maxLines] lines, as inside an outlined button. */
    @Composable
    fun labelText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        weight: FontVariantChoice? = null,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        // Unlike headlineText, a null weight falls back to Medium; for example REGULAR gives
        // Normal, while null gives Medium.
        Text(text = text, modifier = modifier, color = color, fontSize = 14.sp, fontWeight = fontWeightOf(weight) ?: FontWeight.Medium,
            overflow = TextOverflow.Ellipsis, maxLines = maxLines)
    }

    /** A one-line label, as inside a text button. */
    @Composable
    fun Label(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
        // No overflow is passed, so Text uses its default of clipping: a label longer than one
        // line is cut off rather than ellipsized.
        Text(text = text, modifier = modifier, color = color, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }

    /**
     * All ten values go to AppText.title unchanged, including changed and defaults, so their bits
     * must already match AppText.title's parameters.
     */
    @JvmStatic fun titleText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.title(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /** Body text in (text, modifier, packed color, maxLines) form; defaults: 2 modifier, 4 color, 8 maxLines. */
    @JvmStatic fun bodyText(text: String?, modifier: Modifier?, color: Long, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.body(
            text, modifier, if (defaults and 4 != 0) null else Color(color.toULong()), 0, null, maxLines, 0, composer, changed,
            (defaults and 6) or (if (defaults and 8 != 0) 32 else 0) or 8 or 16 or 64
        )

    /**
     * Same pass-through shape as titleText, reaching AppText.body with the colour as a nullable
     * Color.
     */
    @JvmStatic fun BodyText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                            maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.body(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Forwards to AppText.text; textStyled below makes the same call under another name.
     */
    @JvmStatic fun styledText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                              maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Same body as styledText; both reach AppText.text with every argument unchanged.
     */
    @JvmStatic fun textStyled(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                              maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Forwards to AppText.label with every argument unchanged.
     */
    @JvmStatic fun textLabel(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /** The same three with the colour as its packed value, as the Java callers pass it. */
    @JvmStatic fun BodyText(text: String?, modifier: Modifier?, color: Long, textAlign: Int, weight: FontVariantChoice?,
                            maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        BodyText(text, modifier, Color(color.toULong()), textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * The Long is read as the Color's packed bits through toULong, not converted numerically; the
     * call then resolves to the Color? overload above, so the value is never null on this path.
     */
    @JvmStatic fun textStyled(text: String?, modifier: Modifier?, color: Long, textAlign: Int, weight: FontVariantChoice?,
                              maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        textStyled(text, modifier, Color(color.toULong()), textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Same packed-bits conversion as textStyled, then the Color? overload of textLabel.
     */
    @JvmStatic fun textLabel(text: String?, modifier: Modifier?, color: Long, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        textLabel(text, modifier, Color(color.toULong()), textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /** List item title and subtitle text. */
    @JvmStatic fun h(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                     maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /** Album card title. */
    @JvmStatic fun e(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                     maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /** Album card subtitle. */
    @JvmStatic fun i(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                     maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.body(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Each of the three variants maps to one FontWeight and null stays null, so headlineText keeps
     * the style's weight while labelText substitutes Medium.
     */
    private fun fontWeightOf(weight: FontVariantChoice?): FontWeight? = when (weight) {
        FontVariantChoice.BOLD -> FontWeight.Bold
        FontVariantChoice.MEDIUM -> FontWeight.Medium
        FontVariantChoice.REGULAR -> FontWeight.Normal
        null -> null
    }

    /**
     * The design-system text lambdas' members (app.compose ChipLambda, StyleLambda, OptionLambda), called from
     * Java with the boxed Color: (text, modifier, color, textAlign, weight, maxLines[, overflow], composer, changed,
     * defaults) on AppText's styles; a FontWeightChoice picks the FontVariantChoice of the same name.
     */
    @JvmStatic fun HeadlineText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontVariantChoice?,
                                maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.headline(text, modifier, color as Color?, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * The cast accepts a boxed Color or null; any other object, such as a bare Long, throws
     * ClassCastException here.
     */
    @JvmStatic fun TitleText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.title(text, modifier, color as Color?, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Same cast rule as TitleText, reaching AppText.body; the Long and Color? overloads of
     * BodyText are chosen by the colour argument's static type.
     */
    @JvmStatic fun BodyText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontVariantChoice?,
                            maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.body(text, modifier, color as Color?, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Same cast rule, reaching AppText.label with overflow passed through.
     */
    @JvmStatic fun LabelText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color as Color?, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Overflow is fixed at 0 and bit 64 is added to defaults; PlainText and bodyText set that same
     * bit for the overflow they leave at its default, so AppText.headline is told overflow was not
     * given. Example: defaults 2 becomes 66.
     */
    @JvmStatic fun HeaderText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontWeightChoice?,
                              maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.headline(text, modifier, color as Color?, textAlign, variantOf(weight), maxLines, 0, composer, changed, defaults or 64)

    /**
     * No overflow argument and defaults passed unchanged, so this reaches the form of
     * AppText.title without overflow, unlike HeaderText's call.
     */
    @JvmStatic fun SubheaderText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontWeightChoice?,
                                 maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.title(text, modifier, color as Color?, textAlign, variantOf(weight), maxLines, composer, changed, defaults)

    /**
     * Like HeaderText: overflow 0 with bit 64 added to defaults, but on AppText.text.
     */
    @JvmStatic fun MenuText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontWeightChoice?,
                            maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color as Color?, textAlign, variantOf(weight), maxLines, 0, composer, changed, defaults or 64)

    /**
     * Same call as MenuText, argument for argument.
     */
    @JvmStatic fun OptionText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontWeightChoice?,
                              maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color as Color?, textAlign, variantOf(weight), maxLines, 0, composer, changed, defaults or 64)

    /**
     * Uses the form of AppText.label without overflow, with defaults unchanged.
     */
    @JvmStatic fun ButtonText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontWeightChoice?,
                              maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color as Color?, textAlign, variantOf(weight), maxLines, composer, changed, defaults)

    /**
     * Unlike the other FontWeightChoice members, the weight arrives as a FontVariantChoice and is
     * passed on without variantOf.
     */
    @JvmStatic fun CaptionText(text: String?, modifier: Modifier?, color: Any?, textAlign: Int, weight: FontVariantChoice?,
                               maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color as Color?, textAlign, weight, maxLines, composer, changed, defaults)

    /**
     * Plain text in (text, modifier, textAlign, maxLines) form, as app.compose.ClickLambda restarts it;
     * defaults: 2 modifier, 4 textAlign, 8 maxLines (colour, weight and overflow always default).
     */
    @JvmStatic fun PlainText(text: String?, modifier: Modifier?, textAlign: Int, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, null, textAlign, null, maxLines, 0, composer, changed,
            (defaults and 2) or (if (defaults and 4 != 0) 8 else 0) or (if (defaults and 8 != 0) 32 else 0) or 4 or 16 or 64)

    /**
     * Maps by enum name with valueOf, so FontWeightChoice.BOLD gives FontVariantChoice.BOLD; a
     * name that FontVariantChoice lacks throws IllegalArgumentException, and null stays null.
     */
    private fun variantOf(weight: app.compose.FontWeightChoice?): FontVariantChoice? = weight?.let { FontVariantChoice.valueOf(it.name) }

    /**
     * The licence section of the settings screen (app.settings.ui.LicenceStatusViewState): its status
     * text and its button, whose click hands the button type and the licence tracking value to
     * [onButtonClicked].
     */
    @JvmStatic
    fun LicenceStatusCard(modifier: Modifier, viewState: Any, onButtonClicked: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        composer.runComposable {
            // Any other view state type throws ClassCastException before anything is drawn.
            val state = viewState as app.settings.ui.LicenceStatusViewState
            // The status text sits above the button, both inside the caller's modifier.
            androidx.compose.foundation.layout.Column(modifier) {
                Text(state.text)
                // Both values are read from the state captured in this composition at click time;
                // onButtonClicked's return value is ignored.
                androidx.compose.material3.Button(onClick = { onButtonClicked(state.buttonType, state.licenceTrackingValue) }) { Text(state.buttonText) }
            }
        }

    /** A line of [text] followed by the [action] link, whose click calls [onClick]. */
    @JvmStatic
    fun TrackingBadge(text: String, action: String, onClick: Function0<Any?>, composer: Composer, changed: Int) =
        composer.runComposable {
            // Centred vertically so the plain text and the text button line up despite the
            // button's own padding.
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Text(text)
                // The link label is the action text; whatever onClick returns is dropped.
                androidx.compose.material3.TextButton(onClick = { onClick() }) { Text(action) }
            }
        }
}
