package compat.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.compose.FontVariantChoice
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Date text in the given pattern (the callers use "yyyy-MM-dd'T'HH:mm:ss'Z'"), both ways, and the
 * text composables the screens call through it. The text sizes are chosen: headline 22 sp, label 14 sp.
 */
object Encoder {

    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern).format(date)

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

    /** A one-line label, as inside a text button. */
    @Composable
    fun Label(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
        Text(text = text, modifier = modifier, color = color, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }

    private fun fontWeightOf(weight: FontVariantChoice?): FontWeight? = when (weight) {
        FontVariantChoice.BOLD -> FontWeight.Bold
        FontVariantChoice.MEDIUM -> FontWeight.Medium
        FontVariantChoice.REGULAR -> FontWeight.Normal
        null -> null
    }
}
