package app.ingest;

import albums.AlbumError;

/**
 * Every instance reports the same fixed message.
 */
public final class MediaPollingTimeoutReason implements AlbumError {
    public final String message = "Medias not fully ingested after polling";

    @Override // albums.AlbumError
    public final String message() {
        return this.message;
    }
}
