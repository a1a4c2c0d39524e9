package app.ingest;

import albums.AlbumError;

/**
 * Every instance reports the same fixed message.
 */
public final class ServerIngestFailedReason implements AlbumError {
    public final String message = "Server failed to ingest media";

    @Override // albums.AlbumError
    public final String message() {
        return this.message;
    }
}
