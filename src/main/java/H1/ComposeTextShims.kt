@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package H1

// Obfuscated names of androidx.compose.ui.text as the first commit calls them.
// Colours and text units travel as their packed Long; `defaults` is the default-argument mask over
// TextStyle's own parameter order (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
// 15 textAlign, 17 lineHeight).

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight)$default. */
fun K_2(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int): TextStyle =
    TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight,
        fontFamily = if (defaults and 32 != 0) null else fontFamily,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (defaults and 32768 != 0) TextAlign.Unspecified else TextAlign(textAlign),
        lineHeight = if (defaults and 131072 != 0) TextUnit.Unspecified else TextUnit(lineHeight))

// c_2 = AnnotatedString.Builder. C_2(...) = SpanStyle's $default constructor over its own parameter
// order (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 11 background); the
// first commit passes null for every other parameter.
typealias c_2 = androidx.compose.ui.text.AnnotatedString.Builder

@Suppress("UNUSED_PARAMETER")
fun C_2(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: Any?, shadow: Any?, defaults: Int): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight,
        fontFamily = if (defaults and 32 != 0) null else fontFamily,
        fontFeatureSettings = if (defaults and 64 != 0) null else fontFeatureSettings,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        background = if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()))

/** AnnotatedString; c(start, end) = getStringAnnotations(start, end). */
typealias f_2 = androidx.compose.ui.text.AnnotatedString
typealias d_2 = androidx.compose.ui.text.AnnotatedString.Range<String>

fun f_2.c(start: Int, end: Int): List<d_2> = getStringAnnotations(start, end)

/** AnnotatedString.Range.tag. */
val d_2.d: String get() = tag
