package text.cursor

import android.graphics.Paint
import android.text.TextPaint

/**
 * R8's outlines of TextPaint.getTextRunCursor (API 29) as text.segment.TextBoundarySource calls them:
 * the grapheme cursor following / preceding offset in text[0, end), read left to right, the
 * counterpart of text.segment.CharacterBreakSource's BreakIterator following / preceding.
 */
object TextCursorHelper {
    @JvmStatic
    fun followingOffset(paint: TextPaint, text: CharSequence, end: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_AFTER)

    @JvmStatic
    fun precedingOffset(paint: TextPaint, text: CharSequence, end: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_BEFORE)
}
