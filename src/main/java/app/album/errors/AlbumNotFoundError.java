package app.album.errors;

import errors.AlbumError;

/**
 * Error indicating that an album was not found.
 */
public final class AlbumNotFoundError implements AlbumError {
    /** Error message. */
    public final String message = "No album found";

    /**
     * Returns the error message.
     *
     * @return The error message
     */
    @Override
    public String getMessage() {
        // Returns the field, so every instance gives the same text.
        return message;
    }
}
