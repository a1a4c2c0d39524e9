/*
 * Zero-argument callback that sends one of two singleton events to a Function1: DismissEvent when
 * i is 0, and PaywallCloseEvent for any other value.
 */
package app.presentation;

import app.events.DismissEvent;

import ui.PaywallCloseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventInvoker implements Function0 {

    public final Function1 callback;
    // Selects which event is sent to the callback.
    public final int i;

    public EventInvoker(Function1 callback, int i) {
        this.callback = callback;
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                // The same singleton instance is sent on every call, so receivers can compare
                // events by identity.
                DismissEvent dismissEvent = DismissEvent.INSTANCE;
                callback.invoke(dismissEvent);
                return Unit.INSTANCE;
            default:
                PaywallCloseEvent paywallCloseEvent = PaywallCloseEvent.INSTANCE;
                callback.invoke(paywallCloseEvent);
                return Unit.INSTANCE;
        }
    }
}
