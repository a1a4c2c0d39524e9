package app.richtext

// Readable renames of androidx.compose.ui.text AnnotatedString and TextRange used by the first commit.

import androidx.compose.ui.text.TextRange

typealias RichText = androidx.compose.ui.text.AnnotatedString

object TextRangeHelpers {
    @JvmStatic fun min(range: TextRange): Int = range.min
    @JvmStatic fun max(range: TextRange): Int = range.max
    @JvmStatic fun reversed(range: TextRange): Boolean = range.reversed
}
