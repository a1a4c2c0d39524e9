/*
 * Album error with a fixed message for a server-side media ingest failure.
 */
package app.ingest;

import errors.AlbumError;

public final class ServerIngestFailedReason implements AlbumError {
    public final String message = "Server failed to ingest media";

    @Override // errors.AlbumError
    public final String getMessage() {
        return this.message;
    }
}
