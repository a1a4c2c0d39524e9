/*
 * Album error for media that are still not fully ingested when polling ends.
 */
package app.ingest;

import errors.AlbumError;

public final class MediaPollingTimeoutReason implements AlbumError {
    public final String message = "Medias not fully ingested after polling";

    @Override // errors.AlbumError
    public final String getMessage() {
        return this.message;
    }
}
