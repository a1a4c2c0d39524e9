package app.text;

import textlayout.LinkTarget;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkTarget target;

    public LinkSpan(LinkTarget linkTarget) {
        this.target = linkTarget;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The click only dereferences the target, throwing NullPointerException when it is null.
        this.target.getClass();
    }
}
