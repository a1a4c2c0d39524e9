/*
 * CharacterStyle whose updateDrawState leaves the TextPaint unchanged, so applying it alters no
 * drawing.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
    }
}
