/*
 * ViewTransformer whose methods switch on kind, though both branches of each switch behave the
 * same. transform reads the view's context and then always throws ClassCastException, and matches
 * always returns false. isAvailable reports whether reading Compression.level completes without an
 * Exception.
 */
package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import compression.Compression;

public final class ViewFactory implements ViewTransformer {

    public final int kind;

    public ViewFactory( int kind ) {
        super();
        this.kind = kind;
    }

    @Override
    public final View transform(Context context, View view, AttributeSet attributeSet) {
        // A null view fails with NullPointerException at getContext, before the ClassCastException
        // is reached.
        switch (kind) {
            case 0:
                view.getContext();
                throw new ClassCastException();
            default:
                view.getContext();
                throw new ClassCastException();
        }
    }

    @Override
    public final boolean matches(View view) {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean isAvailable() {
        switch (kind) {
            case 0:
                try {

                    // The field read is only a probe: its value is discarded, and any Exception it
                    // raises makes the method return false.
                    int i = Compression.level;
                    return true;
                } catch (Exception e) {
                    return false;
                }
            default:
                try {

                    int i2 = Compression.level;
                    return true;
                } catch (Exception e2) {
                    return false;
                }
        }
    }
}
