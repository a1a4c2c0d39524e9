/*
 * Auth error for a user who already exists; getMessage returns the constant message field.
 */
package app.auth.errors;

import errors.AlbumError;

public final class UserAlreadyExistsError implements AlbumError {

    public final String message = "User already exists";

    @Override
    public final String getMessage() {
        return message;
    }
}
