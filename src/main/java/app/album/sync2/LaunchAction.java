/*
 * A click handler that starts a suspend action on the given coroutine scope and attaches a
 * DoneCallback to the job it returns. Each kind pairs one suspend lambda, built around the same
 * sheet state, with the DoneCallback kind that picks the event sent afterwards. That DoneCallback
 * gets the same state and the onDone callback, so the event goes out only if the sheet ends
 * hidden.
 */
package app.album.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui3.ConfirmSuspendLambda;
import app.ui3.DismissSuspendLambda;

import app.interior.editor.RefreshStateLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

public final class LaunchAction implements Function0<Unit> {
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState state;
    public final Function1 onDone;

    public LaunchAction(int kind, final SheetState state, final Function1 onDone, final CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        // Kind to action and callback kind: 0 runs RunSecondaryLambda then kind 0, 1 runs
        // RefreshStateLambda then 1, 2 runs DismissSuspendLambda then 3, and any other value runs
        // ConfirmSuspendLambda then 2. Changing these numbers changes which event follows each
        // action.
        switch (kind) {
            case 0:
                {
                    SheetState job;
                    RunSecondaryLambda action = new RunSecondaryLambda(job = this.state);
                    // invokeOnCompletion runs the handler whether the job completes normally,
                    // fails or is cancelled. invoke returns as soon as the coroutine is launched,
                    // without waiting for it.
                    coroutines.CoroutineLauncher.launch(scope, null, null, action, 3).invokeOnCompletion(new DoneCallback(job, onDone, 0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SheetState job;
                    RefreshStateLambda refresh = new RefreshStateLambda(job = this.state);
                    coroutines.CoroutineLauncher.launch(scope, null, null, refresh, 3).invokeOnCompletion(new DoneCallback(job, onDone, 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SheetState job;
                    DismissSuspendLambda dismiss = new DismissSuspendLambda(job = this.state);
                    coroutines.CoroutineLauncher.launch(scope, null, null, dismiss, 3).invokeOnCompletion(new DoneCallback(job, onDone, 3));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SheetState job;
                    ConfirmSuspendLambda confirm = new ConfirmSuspendLambda(job = this.state);
                    coroutines.CoroutineLauncher.launch(scope, null, null, confirm, 3).invokeOnCompletion(new DoneCallback(job, onDone, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
