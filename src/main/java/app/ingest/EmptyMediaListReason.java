/*
 * Album error reported when the media list to ingest is empty after already-failed items are
 * filtered out.
 */
package app.ingest;

import errors.AlbumError;

public final class EmptyMediaListReason implements AlbumError {
    public final String message = "Trying to ingest medias but list is empty after filtering already failed one";

    @Override // errors.AlbumError
    public final String getMessage() {
        return this.message;
    }
}
