package app.address;

import app.address2.ClearAddressEvent;

import flows.ValueFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strings.StringResolver;

/**
 * Kind 0 emits a resolved error message. Every other kind sends ClearAddressEvent to the owner.
 */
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
                    ValueFlow errorFlow = viewModel.error;
                    // The string is resolved again on every invoke; nothing is cached.
                    String message = ((StringResolver) viewModel.analytics).resolve(2131886419);
                    errorFlow.getClass();
                    errorFlow.emit(null, message);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles every kind except 0.
                    ClearAddressEvent clearAddressEvent = ClearAddressEvent.instance;
                    this.owner.handleEvent(clearAddressEvent);
                    return Unit.INSTANCE;
                }
        }
    }
}
