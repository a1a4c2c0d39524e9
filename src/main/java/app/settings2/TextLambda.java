/*
 * Composable content lambda that redraws a LabelText with the text, modifier, max lines and line
 * height captured at construction.
 */
package app.settings2;

import app.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import compat.util.Encoder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final Modifier style;
    public final Integer maxLines;
    public final long lineHeight;

    public TextLambda(String text, Modifier style, Integer maxLines, long lineHeight, int changedFlags) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
    }

    /**
     * The second argument is ignored, and the constructor's changedFlags is not kept; the flags
     * passed on come from ComposeKey.updateChangedFlags(1). maxLines may be null because it is a
     * boxed Integer.
     */
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int updatedChanged = ComposeKey.updateChangedFlags(1);
        Encoder.LabelText(this.text, this.style, this.maxLines, this.lineHeight, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
