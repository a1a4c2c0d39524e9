/*
 * Auth error for failed sign-in credentials; getMessage returns the constant message field
 * unchanged.
 */
package app.auth.errors;

import errors.AlbumError;

public final class WrongCredentialsError implements AlbumError {

    public final String message = "Wrong credentials";

    @Override
    public final String getMessage() {
        return message;
    }
}
