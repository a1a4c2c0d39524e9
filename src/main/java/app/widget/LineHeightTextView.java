/*
 * TextView that, after applying a text appearance, can also apply a line height read from that
 * appearance. resolveFirstDimension finds the height and follows theme attribute references. The
 * height is set only when d7.a_2.L returns true for the context and the given attribute id, and
 * only when a non-negative pixel size is found.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.theme2.ThemeAttrs;

import android.widget.TextView;

public final class LineHeightTextView extends TextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Tries each attribute index in order and stops at the first non-negative pixel size. It
     * returns -1 when attrs is empty or nothing resolves. For attrs {1, 2}, if index 1 gives -1
     * and index 2 gives 24, the result is 24.
     */
    public static int resolveFirstDimension(Context context, TypedArray typedArray, int... attrs) {
        int dimension = -1;
        for (int index = 0; index < attrs.length && dimension < 0; index++) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            // Attribute references are resolved against the current theme
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, -1);
                // Styled arrays are pooled, so this one is recycled as soon as the single value is
                // read.
                typedArrayObtainStyledAttributes.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return dimension;
    }

    @Override // android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (d7.a_2.L(context, 2130969738, true)) {
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, ThemeAttrs.textAppearanceAttrs);
            // 1 and 2 are positions in ThemeAttrs.textAppearanceAttrs and are tried in that order.
            int lineHeight = resolveFirstDimension(getContext(), typedArrayObtainStyledAttributes, 1, 2);
            typedArrayObtainStyledAttributes.recycle();
            // A negative result means no height resolved, so the line height set by the appearance
            // stays unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
