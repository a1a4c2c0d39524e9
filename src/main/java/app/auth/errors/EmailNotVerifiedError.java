/*
 * Auth error for an unverified email; getMessage returns the fixed text in the public message
 * field.
 */
package app.auth.errors;

import errors.AlbumError;

public final class EmailNotVerifiedError implements AlbumError {

    public final String message = "Email not verified";

    @Override
    public final String getMessage() {
        return message;
    }
}
