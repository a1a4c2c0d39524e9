package app.album.errors;

import errors.AlbumError;

/**
 * Represents an error that occurred during album creation on the server.
 */
public final class ServerCreateAlbumError implements AlbumError {
    /**
     * Fixed text; callers get no detail of the server failure.
     */
    public final String message = "Server failed to create album";

    @Override
    public String getMessage() {
        return this.message;
    }
}
