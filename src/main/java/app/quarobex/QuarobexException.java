/*
 * Checked exception for download failures, carrying a readable message and optionally the
 * underlying cause.
 */
package app.quarobex;

public final class QuarobexException extends Exception {

    public QuarobexException(String message) {
        super(message);
    }

    public QuarobexException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
