/*
 * A no-argument callback that builds an album event from the model's ids and passes it to onEvent:
 * variant 0 sends OnCloseClicked with the local id, 1 sends OnRegenerateClicked with local and
 * remote ids, and any other value sends OnEditClicked with the remote id.
 */
package app.ui;

import app.albumdescription.AlbumDescriptionDataUiModel;
import app.albumdescription.OnCloseClicked;
import app.albumdescription.OnEditClicked;
import app.albumdescription.OnRegenerateClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsAction implements Function0 {
    /**
     * Fixed at construction; only 0 and 1 have their own branch, and every other value means edit.
     */
    public final int variant;
    public final Function1 onEvent;
    public final AlbumDescriptionDataUiModel item;

    public SettingsAction(Function1 function, AlbumDescriptionDataUiModel albumDescriptionDataUiModel, int n) {
        this.variant = n;
        this.onEvent = function;
        this.item = albumDescriptionDataUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    OnCloseClicked event = new OnCloseClicked(this.item.getAlbumLocalId());
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AlbumDescriptionDataUiModel albumDescriptionDataUiModel = this.item;
                    String albumRemoteId = albumDescriptionDataUiModel.getAlbumRemoteId();
                    // The constructor takes the local id first and the remote id second, the
                    // reverse of the order the getters are called in.
                    OnRegenerateClicked event = new OnRegenerateClicked(albumDescriptionDataUiModel.getAlbumLocalId(), albumRemoteId);
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    OnEditClicked event = new OnEditClicked(this.item.getAlbumRemoteId());
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
