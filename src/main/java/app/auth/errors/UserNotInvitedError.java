/*
 * Auth error for a user without an invitation; getMessage returns the constant message, which says
 * more information is required.
 */
package app.auth.errors;

import errors.AlbumError;

public final class UserNotInvitedError implements AlbumError {

    public final String message = "User not invited, information required";

    @Override
    public final String getMessage() {
        return message;
    }
}
