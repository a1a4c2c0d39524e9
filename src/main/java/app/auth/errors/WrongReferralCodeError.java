/*
 * Auth error for a rejected referral code; getMessage returns the constant message field
 * unchanged.
 */
package app.auth.errors;

import errors.AlbumError;

public final class WrongReferralCodeError implements AlbumError {

    public final String message = "Wrong referral code";

    @Override
    public final String getMessage() {
        return message;
    }
}
