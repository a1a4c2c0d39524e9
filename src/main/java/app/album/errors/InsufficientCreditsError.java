package app.album.errors;

import errors.AlbumError;

/**
 * Error indicating that there are not enough credits to create an album.
 */
public final class InsufficientCreditsError implements AlbumError {
    /**
     * Constant message; no credit counts are carried, so no shortfall can be shown.
     */
    public final String message = "Not enough credits to create the album";

    /**
     * Returns the error message.
     *
     * @return The error message
     */
    @Override
    public String getMessage() {
        return message;
    }
}
