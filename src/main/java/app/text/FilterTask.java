/*
 * Callback with two modes chosen by the constructor. In mode 0, when ready, it sets a MutableState
 * to true and points a wrapper's target at a true BooleanValue; on failure it points the wrapper
 * at the shared false value. In mode 1 it holds a TextView and an InputFilter only through weak
 * references. When ready, it runs the view's text through EmojiCompat again if that exact filter
 * is still installed on the view, and it keeps the selection.
 */
package app.text;

import androidx.compose.runtime.MutableState;

import emoji.PrefsHolder;
import androidx.emoji2.text.EmojiCompat;

import crashlytics.support.CrashlyticsWrapper;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterTask extends PrefsHolder {
    /**
     * The mode is 0 for the state and wrapper pair and 1 for the weak view and filter pair.
     * viewRef and filterRef are cast according to it, so the mode must match what the constructor
     * stored.
     */
    public final int mode;
    public final Object viewRef;
    public final Object filterRef;

    public FilterTask(TextView inputField, InputFilter removableTextFilter) {
        super();
        this.mode = 1;
        // The weak references do not keep the view or the filter reachable. If either has been
        // cleared by the time onReady runs, the call does nothing.
        this.viewRef = new WeakReference(inputField);
        this.filterRef = new WeakReference(removableTextFilter);
    }

    public FilterTask(MutableState mutableState2, CrashlyticsWrapper crashlyticsWrapper) {
        super();
        this.mode = 0;
        this.viewRef = mutableState2;
        this.filterRef = crashlyticsWrapper;
    }

    @Override
    public final void onReady() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.viewRef).setValue(Boolean.TRUE);
                // The state is set first, then the wrapper's target is replaced with a new true
                // BooleanValue.
                BooleanValue trueValue = new BooleanValue(true);
                ((CrashlyticsWrapper) this.filterRef).target = trueValue;
                break;
            default:
                WeakReference weakReference = (WeakReference) this.viewRef;
                TextView inputView = (TextView) weakReference.get();
                WeakReference weakReference2 = (WeakReference) this.filterRef;
                InputFilter fromFilter = (InputFilter) weakReference2.get();
                // A cleared reference, or a view whose filters array is null, ends the call
                // without any change.
                if (fromFilter == null || inputView == null) {
                    return;
                }
                InputFilter[] inputFilterArr = inputView.getFilters();
                if (inputFilterArr == null) {
                    return;
                }
                int length = inputFilterArr.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        return;
                    }
                    // This is an identity comparison: the exact filter instance must still be in
                    // the view's array, and an equal but different filter does not count. The loop
                    // returns after the first match.
                    if (inputFilterArr[index] == fromFilter) {
                        // A detached view is left untouched, but the call still returns after the
                        // match.
                        if (inputView.isAttachedToWindow()) {
                            CharSequence charSequence = inputView.getText();
                            EmojiCompat normalizer = EmojiCompat.get();
                            // A null text gives an end index of 0 for the processing range.
                            int length2 = charSequence == null ? 0 : charSequence.length();
                            normalizer.getClass();
                            CharSequence processedText = normalizer.process(charSequence, 0, length2);
                            // setText runs only when EmojiCompat returned a different object, so
                            // text it did not change is never reset on the view.
                            if (charSequence != processedText) {
                                // The selection bounds are read from the processed text before
                                // setText and reapplied to it afterwards. A bound of -1 means
                                // none: two bounds restore a range, a single bound sets a cursor,
                                // and no bounds leave the selection alone.
                                int selectionStart = Selection.getSelectionStart(processedText);
                                int selectionEnd = Selection.getSelectionEnd(processedText);
                                inputView.setText(processedText);
                                if (processedText instanceof Spannable) {
                                    Spannable spannableText = (Spannable) processedText;
                                    if (selectionStart >= 0 && selectionEnd >= 0) {
                                        Selection.setSelection(spannableText, selectionStart, selectionEnd);
                                    } else if (selectionStart >= 0) {
                                        Selection.setSelection(spannableText, selectionStart);
                                    } else if (selectionEnd >= 0) {
                                        Selection.setSelection(spannableText, selectionEnd);
                                    }
                                }
                            }
                        }
                        return;
                    } else {
                        index++;
                    }
                }
        }
    }

    @Override
    public void onFailure() {
        // Only mode 0 reacts to failure, by pointing the wrapper at PaintAlpha's shared false
        // value; mode 1 ignores failure.
        switch (this.mode) {
            case 0:
                BooleanValue falseValue = PaintAlpha.falseValue;
                ((CrashlyticsWrapper) this.filterRef).target = falseValue;
                return;
            default:
                return;
        }
    }
}
