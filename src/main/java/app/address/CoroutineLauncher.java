/*
 * Starts a suspend task tied to a SheetState in the given scope and, once that job completes, runs
 * the follow-up action only if the sheet is no longer visible. kind picks the task: cases 0, 7 and
 * 8 wrap a top-level suspend function in a lambda, and the others construct a task object from the
 * SheetState. Each launch attaches an IfNotCancelled handler with its own index, but every
 * IfNotCancelled index runs the same visibility check, so the index does not change behaviour. The
 * task and the handler share one SheetState, and the handler reads it only after the job ends.
 */
package app.address;

import app.dialog.SnackbarShowSuspend;

import app.locale.ResumeTask;

import app.paywall.ClearLambda;
import app.paywall.ReloadLambda;
import app.paywall.RefreshLambda;
import app.paywall.RestoreLambda;

import app.rating.RefreshAlbumsAction;
import app.rating.RetryAlbumsAction;

import app.share.SuspendTrigger;

import app.ui3.CancelSuspendLambdaKt;
import app.ui3.RetrySuspendLambdaKt;

import coroutines.SuspendHelpers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import media.feedback.LoadFeedbackLambda;
import media.feedback.RefreshFeedbackLambda;

import androidx.compose.material3.SheetState;

import ui.bottomsheet.AwaitSheetClosed;

public final class CoroutineLauncher implements Function0 {
    /**
     * Values 0 to 13 have their own task; any other value launches ClearLambda.
     */
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Despite its name this is a SheetState: the task receives it and the completion handler
     * checks its isVisible.
     */
    public final SheetState job;
    /**
     * Run at most once per invoke, and only from the completion handler when the sheet is hidden.
     */
    public final Function0 action;

    public CoroutineLauncher(CoroutineScope scope, SheetState job, Function0 action, int i) {
        this.kind = i;
        this.scope = scope;
        this.job = job;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    SheetState job = this.job;
                    // The lambda ignores its own scope argument and passes only the sheet state
                    // and the continuation to ResumableAction.
                    Function2 task = (taskScope, continuation) -> ResumableActionKt.ResumableAction(job, (Continuation) continuation);
                    // invokeOnCompletion fires when the job finishes normally, fails or is
                    // cancelled, so the follow-up is considered in all three cases.
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SheetState job;
                    // Assigns the field to the local inside the constructor call so that the task
                    // and the handler use the same SheetState.
                    SuspendTrigger task = new SuspendTrigger(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 3));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SheetState job;
                    ResumeTask task = new ResumeTask(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 4));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SheetState job;
                    SnackbarShowSuspend task = new SnackbarShowSuspend(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 5));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SheetState job;
                    AwaitSheetClosed task = new AwaitSheetClosed(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 6));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SheetState job;
                    RefreshAlbumsAction task = new RefreshAlbumsAction(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 7));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SheetState job;
                    RetryAlbumsAction task = new RetryAlbumsAction(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 8));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SheetState job = this.job;
                    // As in kind 0, the scope argument is dropped and the sheet state is handed to
                    // the cancel function.
                    Function2 task = (taskScope, continuation) -> CancelSuspendLambdaKt.cancel(job, (Continuation) continuation);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 9));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SheetState job = this.job;
                    Function2 task = (taskScope, continuation) -> RetrySuspendLambdaKt.retry(job, (Continuation) continuation);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 10));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    SheetState job;
                    LoadFeedbackLambda task = new LoadFeedbackLambda(job = this.job);
                    // Kinds 9 and 10 pass handler indexes 12 and 11, out of step with the other
                    // kinds; this has no effect because IfNotCancelled treats every index alike.
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 12));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SheetState job;
                    RefreshFeedbackLambda task = new RefreshFeedbackLambda(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 11));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SheetState job;
                    RestoreLambda task = new RestoreLambda(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 13));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SheetState job;
                    ReloadLambda task = new ReloadLambda(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 14));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SheetState job;
                    RefreshLambda task = new RefreshLambda(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 15));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SheetState job;
                    // The default launch uses handler index 16, which IfNotCancelled also routes
                    // to its default branch.
                    ClearLambda task = new ClearLambda(job = this.job);
                    SuspendHelpers.launch(scope, null, null, task, 3).invokeOnCompletion(new IfNotCancelled(job, action, 16));
                    return Unit.INSTANCE;
                }
        }
    }
}
