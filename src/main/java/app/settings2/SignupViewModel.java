/*
 * Zero-argument action bound to a HomeViewModel. kind 0 launches DeleteAccountJob on the owner's
 * IO dispatcher in its viewModelScope; any other kind dispatches BillingRetry through
 * HomeViewModel.dispatch.
 */
package app.settings2;

import androidx.lifecycle.ViewModelKt;

import app.billing.BillingRetry;
import app.billing.BillingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;

public final class SignupViewModel implements Function0 {
    public final HomeViewModel owner;
    public final int kind;

    public SignupViewModel(HomeViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    HomeViewModel vm = this.owner;
                    // The job runs in the owner's scope, so it is cancelled when the HomeViewModel
                    // is cleared, not when this action is dropped. invoke returns before the job
                    // finishes.
                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(vm),
                            vm.dispatchers.io,
                            null,
                            new DeleteAccountJob(vm, null),
                            2);
                    break;
                }
            default:
                {
                    HomeViewModel vm = this.owner;
                    BillingEvent retry = BillingRetry.INSTANCE;
                    vm.dispatch(retry);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
