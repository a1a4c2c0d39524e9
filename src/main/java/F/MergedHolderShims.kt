package F

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.compose.FontVariantChoice
import app.text.AppText

// F is an R8-merged package. e_2 = the API 30 Context outline: b = getAttributionTag,
// a = createAttributionContext.
object e_2 {
    @JvmStatic
    fun b(context: Context): String? = context.attributionTag

    @JvmStatic
    fun a(context: Context, attributionTag: String?): Context = context.createAttributionContext(attributionTag)
}

// o_2 (merged holder) = the design-system text composables in their compiled shape (text, modifier,
// color, textAlign, weight, maxLines[, overflow], composer, changed, defaults), the same members as
// compat.util.Encoder: i = body text, h and e = text, r = title (no overflow argument).
object o_2 {
    @JvmStatic
    fun i(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
          maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.body(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    @JvmStatic
    fun h(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
          maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    @JvmStatic
    fun e(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
          maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.text(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)

    @JvmStatic
    fun r(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
          maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.title(text, modifier, color, textAlign, weight, maxLines, composer, changed, defaults)

    // q = the centred title of a dialog (text, modifier, textAlign, maxLines, composer, changed,
    // defaults): the title text with its colour, weight and line count left at their defaults.
    @JvmStatic
    fun q(text: String?, modifier: Modifier?, textAlign: Int, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.title(text, modifier, null, textAlign, null, maxLines, composer, changed, 4 or 16 or 32)

    // K = Modifier.alpha (AlphaKt).
    @JvmStatic
    fun K(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    // j = the label text of the address chips (app.ui.support.ComposeUtils.AddressInfoSection).
    @JvmStatic
    fun j(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
          maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int) =
        AppText.label(text, modifier, color, textAlign, weight, maxLines, overflow, composer, changed, defaults)
    // L = okhttp3 MultipartBody's appendQuotedString: the key in double quotes, with line feed,
    // carriage return and double quote written as %0A, %0D and %22.
    @JvmStatic
    fun L(builder: StringBuilder, key: String) {
        builder.append('"')
        for (ch in key) {
            when (ch) {
                '\n' -> builder.append("%0A")
                '\r' -> builder.append("%0D")
                '"' -> builder.append("%22")
                else -> builder.append(ch)
            }
        }
        builder.append('"')
    }
}

// s = the headline text of the subscription prompt sheet (app.model2.showPromptContent), in the title's
// shape without an overflow argument.
fun o_2.s(text: String?, modifier: Modifier?, color: Color?, textAlign: Int, weight: FontVariantChoice?,
          maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
    AppText.headlineText(text, modifier, color, textAlign, weight, maxLines, composer, changed, defaults)
