/*
 * Maps named text roles onto three AppText styles: title, text and label. Titles, captions,
 * buttons and chips keep the caller's overflow. Headers and values take no overflow and pin it to
 * 0, and counts use a label overload without one. Only the header and value paths change an
 * argument, adding bit 64 to defaults. Every other argument is passed through in order.
 */
package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.FontVariantChoice

/**
 * The text styles UiHelpers' composables call, in the compiled form (text, modifier, color,
 * textAlign, weight, maxLines[, overflow], composer, changed, defaults), on AppText's styles:
 * titles on the title style, headers and values on the text style, counts, captions, buttons and
 * chips on the label style.
 */
object Texts {
    /**
     * The only role that goes to AppText.title, and it passes the caller's overflow.
     */
    @JvmStatic fun TitleText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.title(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * With no overflow parameter, this passes 0 for it and ORs 64 into defaults, so that bit is
     * always set. For example, defaults 0 becomes 64, and 3 becomes 67.
     */
    @JvmStatic fun HeaderText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                              maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, 0, composer, changed, defaults or 64)

    /**
     * Identical to HeaderText: both go to AppText.text with overflow 0 and bit 64 added to
     * defaults.
     */
    @JvmStatic fun ValueText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, 0, composer, changed, defaults or 64)

    /**
     * Calls the AppText.label overload that has no overflow argument (nine arguments), unlike
     * CaptionText, ButtonText and ChipText.
     */
    @JvmStatic fun CountText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                             maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color, textAlign, weight, maxLines, composer, changed, defaults)

    /**
     * Passes the caller's overflow to AppText.label, like ButtonText and ChipText.
     */
    @JvmStatic fun CaptionText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                               maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Same forwarding as CaptionText.
     */
    @JvmStatic fun ButtonText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                              maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    /**
     * Same forwarding as CaptionText and ButtonText.
     */
    @JvmStatic fun ChipText(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
                            maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)
}
