/*
 * An AlbumError whose message is always the fixed text "Invalid data", set by the constructor.
 */
package app.errors;

import errors.AlbumError;

public final class InvalidDataMessage implements AlbumError {
    public final String message;

    public InvalidDataMessage() {
        this.message = "Invalid data";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
