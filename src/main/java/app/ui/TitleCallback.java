// The title setter app.quarobex.ToolbarTransformer hands to SharedUtilsKt.setTitleFromAttributes: kind 1 a framework Toolbar, kind 2 an AndroidX Toolbar.
package app.ui;

import android.view.View;
import android.widget.Toolbar;

public final class TitleCallback implements F2.C_2 {
    public final View view;
    public final int kind;

    public TitleCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void b(CharSequence title) {
        switch (kind) {
            case 1:
                ((Toolbar) view).setTitle(title);
                break;
            default:
                ((androidx.appcompat.widget.Toolbar) view).setTitle(title);
                break;
        }
    }
}
