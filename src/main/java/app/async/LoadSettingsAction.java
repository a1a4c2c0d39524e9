/*
 * Handles a capture request from the camera screen. When the shared capture flag allows it, the
 * flag is cleared, a take-picture event built from the current UI state is sent to the listener,
 * and a coroutine running ContentLoader is launched in the given scope. That coroutine receives
 * the pending state, the listener, the context and the same capture flag, and nothing in this
 * class sets the flag back to true.
 */
package app.async;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import app.camera3.CameraDataUiModel;
import app.camera3.OnTakePictureRequested;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class LoadSettingsAction implements Function0 {
    public final Function1 onEvent;
    public final CameraDataUiModel uiModel;
    public final CoroutineScope scope;
    /**
     * While this holds false, invoke does nothing and returns Unit.
     */
    public final MutableState canCapture;
    public final MutableState firstToggle;
    public final MutableState secondToggle;
    public final MutableFloatState floatState;
    public final MutableState pendingState;
    public final Context context;

    public LoadSettingsAction(Function1 function1, CameraDataUiModel cameraDataUiModel, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableFloatState floatProvider, MutableState mutableState24, Context context) {
        this.onEvent = function1;
        this.uiModel = cameraDataUiModel;
        this.scope = coroutineScope;
        this.canCapture = mutableState2;
        this.firstToggle = mutableState22;
        this.secondToggle = mutableState23;
        this.floatState = floatProvider;
        this.pendingState = mutableState24;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState2 = this.canCapture;
        // Only one capture request is handled until the flag is set again.
        if (((Boolean) mutableState2.getValue()).booleanValue()) {
            // The flag is cleared before the event is sent and the coroutine launched, so a second
            // invoke arriving meanwhile sees false and is ignored.
            mutableState2.setValue(Boolean.FALSE);
            MutableState mutableState22 = this.firstToggle;
            boolean booleanValue = ((Boolean) mutableState22.getValue()).booleanValue();
            MutableState mutableState23 = this.secondToggle;
            // The event carries, in order, the first toggle, the second toggle, the model's HDR
            // selection and the current float value, all read at this moment.
            OnTakePictureRequested onTakePictureRequested = new OnTakePictureRequested(booleanValue, ((Boolean) mutableState23.getValue()).booleanValue(), this.uiModel.isHdrSelected(), ((MutableFloatState) this.floatState).getFloatValue());
            this.onEvent.invoke(onTakePictureRequested);
            CoroutineLauncher.launch(this.scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, continuation) -> ContentLoaderKt.ContentLoader(s, this.pendingState, this.onEvent, this.context, mutableState2, continuation), 3);
        }
        return Unit.INSTANCE;
    }
}
