package app.auth.errors;

import app.error.AlbumError;

public final class WrongReferralCodeError implements AlbumError {

    /**
     * The text is fixed, so every instance returns the same message.
     */
    public final String message = "Wrong referral code";

    @Override
    public final String message() {
        return message;
    }
}
