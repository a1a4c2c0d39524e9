/*
 * Receives flow values and forwards one field of each to a single callback. Variant 0 handles
 * address-validated events and any other variant handles index-selected events.
 */
package app.config2;

import app.address2.OnAddressValidated;

import app.albumcreate.IndexSelected;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EventHandler implements FlowCollector {
    public final int variant;
    public final Function1 callback;

    public EventHandler(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // app.flow.FlowSink
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                OnAddressValidated event = (OnAddressValidated) value;
                // After the cast, only null fails this test, so a null value throws
                // NoWhenBranchMatchedException; a value of another type has already thrown
                // ClassCastException at the cast.
                if (!(event instanceof OnAddressValidated)) {
                    throw new NoWhenBranchMatchedException();
                }
                String address = event.address;
                this.callback.invoke(address);
                return Unit.INSTANCE;
            }
            default: {
                IndexSelected event = (IndexSelected) value;
                // A null value skips the callback and still returns Unit; otherwise the int index
                // is boxed before the callback receives it.
                if (event instanceof IndexSelected) {
                    int index = event.index;
                    Integer boxedIndex = new Integer(index);
                    this.callback.invoke(boxedIndex);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
