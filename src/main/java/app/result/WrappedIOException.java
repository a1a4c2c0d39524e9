/*
 * IOException subtype that carries a message and an underlying cause.
 */
package app.result;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
