/*
 * A no-argument callback that reads the current text from a MutableState and the album fields from
 * the model, builds one album description event and passes it to onEvent. Variant 0 sends
 * OnSaveClicked with local id, remote id, text and extra data; any other variant sends
 * OnCopyDescriptionClicked with remote id, text and commute details.
 */
package app.ui;

import app.albumdescription.AlbumDescriptionDataUiModel;
import app.albumdescription.OnCopyDescriptionClicked;
import app.albumdescription.OnSaveClicked;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MapAction implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final AlbumDescriptionDataUiModel item;
    public final MutableState text;

    public MapAction(Function1 function, AlbumDescriptionDataUiModel albumDescriptionDataUiModel, MutableState mutableState, int n) {
        this.variant = n;
        this.onEvent = function;
        this.item = albumDescriptionDataUiModel;
        this.text = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    AlbumDescriptionDataUiModel albumDescriptionDataUiModel = this.item;
                    int albumLocalId = albumDescriptionDataUiModel.getAlbumLocalId();
                    // Read at invoke time, not at construction, so the event carries the latest
                    // value of the state; a non-String value would throw ClassCastException.
                    String value = (String) this.text.getValue();
                    // Cast to Map below: null passes through, but a non-null value that is not a
                    // Map throws ClassCastException on save.
                    Object extraData = albumDescriptionDataUiModel.getExtraData();
                    String albumRemoteId = albumDescriptionDataUiModel.getAlbumRemoteId();
                    OnSaveClicked event = new OnSaveClicked(albumLocalId, albumRemoteId, value, (Map) extraData);
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AlbumDescriptionDataUiModel albumDescriptionDataUiModel = this.item;
                    String albumRemoteId = albumDescriptionDataUiModel.getAlbumRemoteId();
                    String value = (String) this.text.getValue();
                    // Same Map cast rule as the save branch: null passes, any other non-Map value
                    // throws.
                    Object commuteDetails = albumDescriptionDataUiModel.getCommuteDetails();
                    OnCopyDescriptionClicked event = new OnCopyDescriptionClicked(albumRemoteId, value, (Map) commuteDetails);
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
