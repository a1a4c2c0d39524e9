/*
 * A click handler that turns a gallery view state into one event for a callback. The two
 * constructors take the same two arguments in swapped order, and that order alone sets the kind.
 * State first gives the rename action, and callback first gives the enhance action.
 */
package app.album.sync2;

import app.gallery2.AlbumRenameRequested;
import events.EnhanceClicked;
import app.gallery2.GalleryViewStateUiModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportAction implements Function0 {
    public final int kind;
    public final GalleryViewStateUiModel source;
    public final Function1 callback;

    public ReportAction(final GalleryViewStateUiModel source, final Function1 callback) {
        kind = 0;
        this.source = source;
        this.callback = callback;
    }

    public ReportAction(final Function1 callback, final GalleryViewStateUiModel source) {
        kind = 1;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The rename request is sent only when the state shows the rename icon; otherwise
                // the click does nothing.
                if (this.source.showRenameAlbumIcon) {
                    AlbumRenameRequested event = app.gallery2.AlbumRenameRequested.INSTANCE;
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            default:
                {
                    // The fields are read from the state when the click happens, not at
                    // construction. They are then passed to EnhanceClicked in its own argument
                    // order, which differs from the order in which they are read here.
                    GalleryViewStateUiModel state = this.source;
                    int mediaNumber = state.mediaNumber;
                    String albumRemoteId = state.albumRemoteId;
                    int addedMediaNumber = state.addedMediaNumber;
                    Pair selectedOptionItem = state.selectedOptionItem;
                    int mediaHdrNumber = state.mediaHdrNumber;
                    int importedMediaNumber = state.importedMediaNumber;
                    String skyReplacementOptionName = state.skyReplacementOptionName;
                    kotlinx.collections.immutable.ImmutableList feedbackDetail = state.feedbackDetail;
                    EnhanceClicked enhanceClicked = new EnhanceClicked(mediaNumber, mediaHdrNumber, importedMediaNumber, skyReplacementOptionName, feedbackDetail, albumRemoteId, addedMediaNumber, selectedOptionItem);
                    callback.invoke(enhanceClicked);
                    return Unit.INSTANCE;
                }
        }
    }
}
