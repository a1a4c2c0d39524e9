/*
 * Abstract base; each subclass decides what Throwable tryInternalFastPathGetFailure returns.
 */
package app.futures;

public abstract class FutureFailureSource {
    public abstract Throwable tryInternalFastPathGetFailure();
}
