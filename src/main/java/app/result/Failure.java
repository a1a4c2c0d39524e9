/*
 * Result variant that holds the Throwable behind a failure, set once at construction.
 */
package app.result;

public final class Failure extends Result {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
