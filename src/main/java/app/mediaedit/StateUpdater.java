/*
 * Writes a value into a Compose state once a sheet is no longer visible. When invoke runs and the
 * SheetState reports isVisible as false, it stores a value picked by type; otherwise it leaves the
 * state untouched. Types 0 to 2 write false, 3 LoadedMarker, 4 ErrorMarker, 5 and 6 EmptyMarker, 7
 * and 8 RetryMarker, 9 CancelMarker, and any other type IdleMarker. The sheet, state and type are
 * fixed at construction.
 */
package app.mediaedit;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;


import app.miverel.CancelMarker;
import app.miverel.EmptyMarker;
import app.miverel.ErrorMarker;
import app.miverel.IdleMarker;
import app.miverel.LoadedMarker;
import app.miverel.RetryMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1<Object, Unit> {
    /**
     * Values outside 0 to 9 fall through to IdleMarker rather than failing.
     */
    public final int type;
    /**
     * The sheet whose visibility gates every write.
     */
    public final SheetState job;
    public final MutableState state;

    public StateUpdater(SheetState coroutineJob, MutableState mutableState2, int i) {
        this.type = i;
        this.job = coroutineJob;
        this.state = mutableState2;
    }

    // Completion handler; the type selects the value written to the state.
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument is cast to Throwable, so null passes but any non-Throwable value throws
        // ClassCastException.
        Throwable th = (Throwable) obj;
        int i = this.type;
        MutableState mutableState2 = this.state;
        SheetState coroutineJob = this.job;
        switch (i) {
            case 0:
                // A visible sheet means nothing is written; for example, type 0 with the sheet
                // hidden writes false, and with it shown keeps the old value.
                if (!coroutineJob.isVisible()) {
                    mutableState2.setValue(false);
                    break;
                }
                break;
            case 1:
                if (!coroutineJob.isVisible()) {
                    mutableState2.setValue(false);
                    break;
                }
                break;
            case 2:
                if (!coroutineJob.isVisible()) {
                    mutableState2.setValue(false);
                    break;
                }
                break;
            case 3:
                if (!coroutineJob.isVisible()) {
                    // From type 3 on, the stored value is a marker singleton instead of a Boolean,
                    // so a state passed with these types must accept that marker.
                    LoadedMarker loadedMarker = LoadedMarker.INSTANCE;
                    mutableState2.setValue(loadedMarker);
                    break;
                }
                break;
            case 4:
                if (!coroutineJob.isVisible()) {
                    ErrorMarker errorMarker = ErrorMarker.INSTANCE;
                    mutableState2.setValue(errorMarker);
                    break;
                }
                break;
            case 5:
                if (!coroutineJob.isVisible()) {
                    // Types 5 and 6 write the same EmptyMarker, just as 7 and 8 both write
                    // RetryMarker.
                    EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
                    mutableState2.setValue(emptyMarker);
                    break;
                }
                break;
            case 6:
                if (!coroutineJob.isVisible()) {
                    EmptyMarker emptyMarker2 = EmptyMarker.INSTANCE;
                    mutableState2.setValue(emptyMarker2);
                    break;
                }
                break;
            case 7:
                if (!coroutineJob.isVisible()) {
                    RetryMarker retryMarker = RetryMarker.INSTANCE;
                    mutableState2.setValue(retryMarker);
                    break;
                }
                break;
            case 8:
                if (!coroutineJob.isVisible()) {
                    RetryMarker retryMarker2 = RetryMarker.INSTANCE;
                    mutableState2.setValue(retryMarker2);
                    break;
                }
                break;
            case 9:
                if (!coroutineJob.isVisible()) {
                    CancelMarker cancelMarker = CancelMarker.INSTANCE;
                    mutableState2.setValue(cancelMarker);
                    break;
                }
                break;
            default:
                if (!coroutineJob.isVisible()) {
                    // Reached for any type other than 0 to 9.
                    IdleMarker idleMarker = IdleMarker.INSTANCE;
                    mutableState2.setValue(idleMarker);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
