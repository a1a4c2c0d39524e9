/*
 * A completion handler that reports a finished sheet action by sending one fixed event to a
 * callback, chosen by an integer kind. The handler receives the job's Throwable argument. Whether
 * an event is sent depends only on whether the sheet state is hidden when the handler runs.
 */
package app.album.sync2;

import album.AlbumSyncDone;

import app.gallery2.GalleryRefreshDone;
import app.home2.PermissionDismissEvent;
import app.home2.PermissionSeenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;

public final class DoneCallback implements Function1 {
    /**
     * Selects the event: 0 sends gallery refresh done, 1 sends album sync done, 2 sends permission
     * seen, and any other value sends permission dismissed.
     */
    public final int kind;
    public final SheetState state;
    public final Function1 callback;

    public DoneCallback(final SheetState state, final Function1 callback, final int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Throwable error = (Throwable) o;
        switch (kind) {
            case 0:
                // No event is sent while the sheet is still visible, so a caller waiting for one
                // may receive nothing from this completion.
                if (!state.isVisible()) {
                    GalleryRefreshDone event = app.gallery2.GalleryRefreshDone.INSTANCE;
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            case 1:
                if (!state.isVisible()) {
                    AlbumSyncDone event = album.AlbumSyncDone.INSTANCE;
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            case 2:
                if (!state.isVisible()) {
                    PermissionSeenEvent event = app.home2.PermissionSeenEvent.INSTANCE;
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            default:
                if (!state.isVisible()) {
                    PermissionDismissEvent event = app.home2.PermissionDismissEvent.INSTANCE;
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
        }
    }
}
