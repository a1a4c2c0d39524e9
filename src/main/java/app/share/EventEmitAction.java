/*
 * Deferred action that reports a media item to a callback. When run, it builds an OnMediaSelected
 * from the item's id and the owner's selected media ids, passes it to the stored Function1 and
 * returns Unit. The selected ids are read when invoke runs, not when the action is created.
 */
package app.share;

import app.share2.MediaSharingMediaUiModel;
import app.share2.MediaSharingViewStateUiModel;
import app.share2.OnMediaSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventEmitAction implements Function0 {
    public final int selector;
    public final Function1 callback;
    public final MediaSharingMediaUiModel config;
    public final MediaSharingViewStateUiModel owner;

    public EventEmitAction(Function1 function1, MediaSharingMediaUiModel mediaSharingMediaUiModel, MediaSharingViewStateUiModel mediaSharingViewStateUiModel, int i) {
        this.selector = i;
        this.callback = function1;
        this.config = mediaSharingMediaUiModel;
        this.owner = mediaSharingViewStateUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                Function1 $callback = this.callback;
                // getId and getSelectedMediaIds are called on the stored models here, so a null
                // config or owner throws NullPointerException at invocation rather than at
                // construction.
                OnMediaSelected it = new OnMediaSelected(this.config.getId(), this.owner.getSelectedMediaIds());
                $callback.invoke(it);
                return Unit.INSTANCE;
            default:
                Function1 $callback2 = this.callback;
                OnMediaSelected it2 = new OnMediaSelected(this.config.getId(), this.owner.getSelectedMediaIds());
                $callback2.invoke(it2);
                return Unit.INSTANCE;
        }
    }
}
