/*
 * Two callbacks bound to a SearchViewModel: kind 0 publishes a localized error string to the view
 * model's error flow, and any other kind sends the view model a ClearSearchEvent.
 */
package app.address;

import app.address2.ClearSearchEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.strings.StringResolver;

public final class MessageRunner implements Function0 {
    public final int kind;
    public final SearchViewModel owner;

    public MessageRunner(SearchViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    SearchViewModel viewModel = this.owner;
                    MutableStateFlow errorFlow = viewModel.error;
                    // The analytics field must also implement StringResolver or this cast throws;
                    // the resource is resolved again on every invoke.
                    String message = ((StringResolver) viewModel.analytics).getString(2131886419);
                    errorFlow.getClass();
                    // The new message replaces any earlier error value; as with any
                    // MutableStateFlow, setting an equal string emits nothing new.
                    errorFlow.setValue(message);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ClearSearchEvent clearAddressEvent = ClearSearchEvent.INSTANCE;
                    this.owner.handleEvent(clearAddressEvent);
                    return Unit.INSTANCE;
                }
        }
    }
}
