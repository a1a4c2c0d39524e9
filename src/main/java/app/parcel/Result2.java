package app.parcel;

/**
 * Result of an operation without return value.
 */
public class Result2 {

    /**
     * Operation successful result.
     */
    public static final Result2 SUCCESS = new Result2(true, null, null);

    /**
     * Operation status (true = successfully finished)
     */
    public final boolean successful;

    /**
     * Optional error message.
     */
    public final String message;

    /**
     * Optional exception that caused the error.
     */
    public final Exception exception;

    /**
     * Create basic result.
     *
     * @param successful true if operation has ended with success.
     * @param message    optional error message
     * @param exception  optional exception that caused the error.
     */
    public Result2(boolean successful, String message, Exception exception) {
        this.successful = successful;
        this.message = message;
        this.exception = exception;
    }

    /**
     * Get information about error (in case the result was false)
     *
     * @return error messagwe
     */
    public String getMessage() {
        return message;
    }
}
