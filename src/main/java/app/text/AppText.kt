/*
 * Draws the app's text styles. The positional entry points (headline, title, text, body, label and
 * their variants) fix a size and a default weight, then pass raw integers and a defaults bitmask
 * to show, which turns them into Compose values; the composable entry points skip the bitmask.
 * Every path ends in StyledText, which draws a material3 Text and falls back to
 * ColorPalette.textPrimary when no colour is given.
 */
package app.text

import N0.runComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.compose.FontVariantChoice
import app.theme.ColorPalette

/**
 * The app's text styles, called the way the compiled screens call them:
 * (text, modifier, color, textAlign, weight, maxLines[, overflow], composer, changed, defaults), where
 * textAlign and overflow are the raw TextAlign / TextOverflow values and `defaults` marks the
 * arguments left at their defaults (bit 1 modifier, 2 color, 3 textAlign, 4 weight, 5 maxLines,
 * 6 overflow).
 * The values are chosen: sizes follow Dimens' text sizes (headline 22, title 18, text 16, body 14,
 * label 12 sp), the default colour is ColorPalette.textPrimary.
 */
object AppText {

    /** The text style by name, for the screens that call it as a composable (see [AppText]). */
    @Composable
    internal fun Plain(text: String, modifier: Modifier, color: Color?, textAlign: TextAlign?, fontWeight: FontVariantChoice?) =
        StyledText(text, modifier, color, 16.sp, fontWeight?.let(::fontWeightOf) ?: FontWeight.Normal, textAlign,
            Int.MAX_VALUE, TextOverflow.Clip)

    /**
     * Headline: 22 sp, bold unless weight is given; overflow is the raw TextOverflow value and is
     * used while bit value 64 of defaults is clear.
     */
    @JvmStatic fun headline(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                            maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        show(22.sp, FontWeight.Bold, text, modifier, color, textAlign, weight, maxLines, overflow, composer, defaults)

    /**
     * Headline without an overflow argument: OR-ing 64 forces clipping, so the 0 passed in its
     * place is never read; for example defaults 0 becomes 64.
     */
    @JvmStatic fun headlineText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                                maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        show(22.sp, FontWeight.Bold, text, modifier, color, textAlign, weight, maxLines, 0, composer, defaults or 64)

    /**
     * Title: 18 sp, semibold unless weight is given, with the caller's overflow.
     */
    @JvmStatic fun title(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                         maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        show(18.sp, FontWeight.SemiBold, text, modifier, color, textAlign, weight, maxLines, overflow, composer, defaults)

    /**
     * The title overload without overflow, told apart from the one above only by its argument
     * count; like titleText it always clips.
     */
    @JvmStatic fun title(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                         maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        show(18.sp, FontWeight.SemiBold, text, modifier, color, textAlign, weight, maxLines, 0, composer, defaults or 64)

    /**
     * Draws the same as the title overload without overflow: 18 sp semibold, clipped.
     */
    @JvmStatic fun titleText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        show(18.sp, FontWeight.SemiBold, text, modifier, color, textAlign, weight, maxLines, 0, composer, defaults or 64)

    /**
     * Plain text: 16 sp, normal weight, with the caller's overflow; the same size and weight as
     * Plain.
     */
    @JvmStatic fun text(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                        maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        show(16.sp, FontWeight.Normal, text, modifier, color, textAlign, weight, maxLines, overflow, composer, defaults)

    /**
     * Body: 14 sp, normal weight; bodyText below passes the same values.
     */
    @JvmStatic fun body(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                        maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        show(14.sp, FontWeight.Normal, text, modifier, color, textAlign, weight, maxLines, overflow, composer, defaults)

    /**
     * Same values as body; MessageText goes through body rather than this name.
     */
    @JvmStatic fun bodyText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                            maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        show(14.sp, FontWeight.Normal, text, modifier, color, textAlign, weight, maxLines, overflow, composer, defaults)

    /**
     * Label: 12 sp, medium weight, with the caller's overflow.
     */
    @JvmStatic fun label(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                         maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        show(12.sp, FontWeight.Medium, text, modifier, color, textAlign, weight, maxLines, overflow, composer, defaults)

    /**
     * Label without an overflow argument; OR-ing 64 makes it clip.
     */
    @JvmStatic fun label(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                         maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        show(12.sp, FontWeight.Medium, text, modifier, color, textAlign, weight, maxLines, 0, composer, defaults or 64)

    /**
     * Same output as label with an overflow argument.
     */
    @JvmStatic fun labelText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        show(12.sp, FontWeight.Medium, text, modifier, color, textAlign, weight, maxLines, overflow, composer, defaults)

    /**
     * Each bit of defaults picks a fallback over the passed value: 2 Modifier, 4 the palette
     * colour, 8 no alignment, 16 the style weight, 32 unlimited lines, 64 Clip. Example: defaults
     * 96 keeps the passed modifier, colour, alignment and weight, but draws on unlimited lines and
     * clips.
     */
    private fun show(fontSize: TextUnit, styleWeight: FontWeight, text: String?, modifier: Modifier?, color: Color?,
                     textAlign: Int, weight: FontVariantChoice?, maxLines: Int, overflow: Int, composer: Composer, defaults: Int) =
        composer.runComposable {
            // Nulls fall back as well: a null text draws as empty, a null modifier as Modifier,
            // and a null weight as the style weight even when 16 is clear.
            StyledText(
                text = text.orEmpty(),
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                color = if (defaults and 4 != 0) null else color,
                fontSize = fontSize,
                fontWeight = if (defaults and 16 != 0 || weight == null) styleWeight else fontWeightOf(weight),
                textAlign = if (defaults and 8 != 0) null else textAlignOf(textAlign),
                maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
                overflow = if (defaults and 64 != 0) TextOverflow.Clip else textOverflowOf(overflow)
            )
        }

    /** A text of the given size; [weight] overrides the style's [styleWeight]. */
    @Composable
    internal fun Styled(text: String, modifier: Modifier, color: Color?, fontSize: TextUnit, weight: FontVariantChoice?,
                        styleWeight: FontWeight, textAlign: TextAlign?) =
        StyledText(text, modifier, color, fontSize, weight?.let(::fontWeightOf) ?: styleWeight, textAlign, Int.MAX_VALUE,
            TextOverflow.Clip)

    /**
     * Every style ends here; a null colour becomes ColorPalette.textPrimary, turned into a Color
     * through its unsigned bits.
     */
    @Composable
    private fun StyledText(text: String, modifier: Modifier, color: Color?, fontSize: TextUnit, fontWeight: FontWeight,
                           textAlign: TextAlign?, maxLines: Int, overflow: TextOverflow) {
        // A maxLines of Int.MAX_VALUE, set by bit 32 or by every composable entry point except
        // Lines, leaves the line count unlimited.
        Text(
            text = text,
            modifier = modifier,
            color = color ?: Color(ColorPalette.textPrimary.toULong()),
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines
        )
    }

    /**
     * No else branch: the when must cover each FontVariantChoice, so a new choice fails to compile
     * until it is mapped here.
     */
    private fun fontWeightOf(weight: FontVariantChoice): FontWeight = when (weight) {
        FontVariantChoice.BOLD -> FontWeight.Bold
        FontVariantChoice.MEDIUM -> FontWeight.Medium
        FontVariantChoice.REGULAR -> FontWeight.Normal
    }

    /** TextAlign by its raw value (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). */
    private fun textAlignOf(value: Int): TextAlign? = when (value) {
        // Example: 3 gives Center; 0, which MessageText passes by default, or any value outside 1
        // to 6 gives null, leaving Text's own alignment.
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    /** TextOverflow by its raw value (Clip 1, Ellipsis 2, Visible 3). */
    private fun textOverflowOf(value: Int): TextOverflow = when (value) {
        // 1, 0 and any other value clip; only 2 and 3 change the overflow.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** A text of the given size on at most [maxLines] lines; [weight] overrides [styleWeight]. */
    @Composable
    internal fun Lines(text: String, modifier: Modifier, color: Color?, fontSize: TextUnit, weight: FontVariantChoice?,
                       styleWeight: FontWeight, textAlign: TextAlign?, maxLines: Int) =
        StyledText(text, modifier, color, fontSize, weight?.let(::fontWeightOf) ?: styleWeight, textAlign, maxLines,
            TextOverflow.Clip)
}

/** The app's plain text (16 sp, ColorPalette.textPrimary unless a colour is given). */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    fontWeight: FontVariantChoice? = null,
) = AppText.Plain(text, modifier, color, textAlign, fontWeight)
