/*
 * Answers index queries through TextCursorHelper, passing the stored paint and text. The text's
 * length is read on each call, so edits to a mutable text are seen.
 */
package text.segment;

import android.text.TextPaint;

import app.shared.AbstractClientBase;
import text.cursor.TextCursorHelper;

public final class TextBoundarySource extends AbstractClientBase {
    public final CharSequence text;
    public final TextPaint paint;

    public TextBoundarySource(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int previousIndex(int offset) {
        return TextCursorHelper.followingOffset(paint, text, text.length(), offset);
    }


    @Override
    public int nextIndex(int offset) {
        return TextCursorHelper.precedingOffset(paint, text, text.length(), offset);
    }
}
