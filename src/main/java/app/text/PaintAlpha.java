/*
 * Holds the shared false BooleanValue and a helper that sets a TextPaint's alpha from a float.
 */
package app.text;

import android.text.TextPaint;

public abstract class PaintAlpha {
    public static final BooleanValue falseValue = new BooleanValue(false);

    public static final void setAlpha(TextPaint tp, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        // The value is clamped to 0 through 1, scaled to 0 through 255 and rounded. For example,
        // 0.5 gives 128, 1.7 gives 255, and NaN leaves the paint's alpha unchanged.
        tp.setAlpha(Math.round((alpha <= 1.0f ? alpha : 1.0f) * 255.0f));
    }
}
