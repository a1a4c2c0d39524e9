/*
 * Closes the camera panel. It hides the panel through the visibility state, releases the
 * CameraBinding held in the binding state, then reports OnPanelDismissed to the listener. Both
 * kinds run the same three steps, so kind does not change the outcome.
 */
package app.async;

import runtime.MutableState2;

import app.camera3.OnPanelDismissed;

import camera.bind.CameraBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndDismissAction implements Function0 {
    public final Function1 onEvent;
    public final MutableState2 visibleState;
    public final MutableState2 bindingState;
    public final int kind;

    public ResetAndDismissAction(Function1 function1, MutableState2 mutableState2, MutableState2 mutableState22, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.visibleState = mutableState2;
        this.bindingState = mutableState22;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The binding state must hold a non-null CameraBinding; otherwise release fails
                // after the panel is already hidden and before the event is sent.
                this.visibleState.setValue(Boolean.FALSE);
                ((CameraBinding) this.bindingState.getValue()).release();
                this.onEvent.invoke(OnPanelDismissed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                ((CameraBinding) this.bindingState.getValue()).release();
                this.onEvent.invoke(OnPanelDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
