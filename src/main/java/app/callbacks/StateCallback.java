package app.callbacks;

import androidx.compose.runtime.MutableState;

import app.media.detail.MediaDetailUiModel;
import app.media.detail.OnMediaDeleteClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A menu click that sends onEvent an event built from the state's current value. Kind 1 (the media
 * details menu's delete, the only kind built) sends OnMediaDeleteClicked with the local id of the
 * media the state holds, or null while it holds none.
 */
public final class StateCallback implements Function0 {
    public final Function1 onEvent;
    public final MutableState state;
    public final int kind;

    public StateCallback(Function1 function1, MutableState mutableState, int i) {
        this.onEvent = function1;
        this.state = mutableState;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MediaDetailUiModel media = (MediaDetailUiModel) this.state.getValue();
        this.onEvent.invoke(new OnMediaDeleteClicked(media != null ? Integer.valueOf(media.getLocalId()) : null));
        return Unit.INSTANCE;
    }
}
