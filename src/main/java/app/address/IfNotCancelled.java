/*
 * Completion handler that runs a follow-up action only when the given SheetState reports it is not
 * visible. The decision rests on visibility alone, not on the cause passed in, so normal
 * completion, failure and cancellation are treated alike. All seventeen branches, kinds 0 to 15
 * and the default, perform that same check.
 */
package app.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;

public final class IfNotCancelled implements Function1 {
    public final int kind;
    /**
     * Invoked at most once per call, and only when the sheet is hidden.
     */
    public final Function0 action;
    /**
     * Read at call time, so visibility is checked after the job has finished, not when the handler
     * was created.
     */
    public final SheetState job;

    public IfNotCancelled(SheetState job, Function0 action, int kind) {
        this.kind = kind;
        this.job = job;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        // A non-Throwable argument throws ClassCastException here; null passes the cast.
        Throwable cause = (Throwable) object;
        switch (kind) {
            case 0:
                // isVisible false means the action runs; a sheet still showing when the task ends
                // suppresses it.
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.job.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
