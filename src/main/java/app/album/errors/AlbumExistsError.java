/*
 * Album error whose getMessage returns a fixed message saying the album already exists.
 */
package app.album.errors;

import errors.AlbumError;

public final class AlbumExistsError implements AlbumError {
    public final String message = "Album already exists";

    @Override
    public String getMessage() {
        return this.message;
    }
}
