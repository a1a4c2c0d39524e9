/*
 * Provides a fixed album error whose message, set once in the constructor, asks for location
 * accuracy within 30 meters.
 */
package accuracy;

import errors.AlbumError;

public final class AccuracyMessage implements AlbumError {
    public final String message;

    public AccuracyMessage() {
        this.message = "Accuracy must be within 30 meters";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
