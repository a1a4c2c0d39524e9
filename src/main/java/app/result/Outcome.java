package app.result;

/**
 * Base of ResultWrapper.
 */
public abstract class Outcome {
    public Outcome() {
    }
}
