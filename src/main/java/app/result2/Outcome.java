package app.result2;

/**
 * Base of BaseResult.
 */
public abstract class Outcome {
    public Outcome() {
    }
}
