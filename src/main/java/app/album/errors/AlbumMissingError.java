/*
 * Album error whose getMessage returns a fixed, unchanging message saying the album was not found.
 */
package app.album.errors;

import errors.AlbumError;

public final class AlbumMissingError implements AlbumError {
    /** The error message. */
    public final String message = "Album not found";

    @Override
    public String getMessage() {
        return this.message;
    }
}
