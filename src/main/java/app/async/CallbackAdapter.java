/*
 * Turns a one-argument callback into one of five side effects chosen by kind: forward an int,
 * resume a continuation with Unit, set pointer-intercept disallowing, cancel a future, or cancel a
 * cancellation token source. Every branch returns Unit.
 */
package app.async;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public Object value;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * The value stays null here, and kind 2 then does nothing on invoke. Because the field is not
     * final, it can be assigned later.
     */
    public CallbackAdapter() {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.value).invoke(Integer.valueOf(((Number) obj).intValue()));
                break;
            case 1:
                Throwable th = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                ((kotlinx.coroutines.CancellableContinuation) this.value).resumeWith(unit);
                return unit;
            case 2:
                boolean enabled = (Boolean) obj;
                androidx.compose.ui.input.pointer.PointerInteropFilter modifierNodeElement = (androidx.compose.ui.input.pointer.PointerInteropFilter) this.value;
                if (modifierNodeElement != null) {
                    modifierNodeElement.setDisallowIntercept$ui_release(enabled);
                }
                break;
            case 3:
                Throwable cause = (Throwable) obj;
                ((com.google.common.util.concurrent.ListenableFuture) this.value).cancel(false);
                break;
            default:
                Throwable failure = (Throwable) obj;
                ((com.google.android.gms.tasks.CancellationTokenSource) this.value).cancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
