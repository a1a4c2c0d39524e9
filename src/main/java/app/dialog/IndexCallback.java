/*
 * Zero-argument callback that, depending on i, either reports an index to a Function1 receiver or
 * starts a capture on a CameraViewModel receiver.
 */
package app.dialog;

import androidx.lifecycle.a0_2;

import app.camera2.CameraViewModel;
import app.camera2.StartCaptureLambda;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function0 {

    /**
     * Its runtime type must match i: a Function1 for cases 0 and 1 and a CameraViewModel
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object receiver;
    public final int index;
    // Selects whether the index, the next index or a capture start is dispatched.
    public final int i;

    public IndexCallback(Object receiver, int index, int i) {
        this.receiver = receiver;
        this.index = index;
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                Integer value = Integer.valueOf(index);
                ((Function1) receiver).invoke(value);
                return Unit.INSTANCE;
            case 1:
                // For index 3 the receiver gets 4; an index of Integer.MAX_VALUE would wrap to
                // Integer.MIN_VALUE.
                value = Integer.valueOf(index + 1);
                ((Function1) receiver).invoke(value);
                return Unit.INSTANCE;
            default:
                CameraViewModel viewModel = (CameraViewModel) receiver;
                // The capture runs as a coroutine on the view model's io dispatcher and is built
                // with the same index.
                CoroutineLauncher.launch(a0_2.i(viewModel), viewModel.dispatchers.io, null,
                        new StartCaptureLambda(viewModel, index), 2);
                return Unit.INSTANCE;
        }
    }
}
