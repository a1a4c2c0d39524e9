/*
 * Zero-argument action that sends the callback a PaywallRestoreEvent carrying one of the paywall
 * state's URLs.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.PaywallRestoreEvent;
import ui.PaywallState;

public final class EmitAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PaywallState source;

    public EmitAction(Function1 function1, PaywallState paywallEvents, int i) {
        this.kind = i;
        this.callback = function1;
        this.source = paywallEvents;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        // Kind 0 sends the terms URL, and any other kind, such as 1 or -1, sends the privacy URL;
        // the URL is read from the stored state each time invoke runs.
        switch (this.kind != 0 ? 1 : 0) {
            case 0:
                function1.invoke(new PaywallRestoreEvent(this.source.getUrlTerms()));
                return Unit.INSTANCE;
            default:
                function1.invoke(new PaywallRestoreEvent(this.source.getUrlPrivacy()));
                return Unit.INSTANCE;
        }
    }
}
