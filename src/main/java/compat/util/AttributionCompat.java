/*
 * Static pass-throughs to the Context attribution methods and the EditorInfo surrounding-text
 * method.
 */
package compat.util;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

public abstract class AttributionCompat {
    public static Context withAttributionTag(Context context, String tag) {
        return context.createAttributionContext(tag);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
        // An offset of 0 marks the given text as starting at the beginning of the editor's
        // content.
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
