/*
 * Abstract Outcome subtype that only supplies a no-argument constructor for its subclasses.
 */
package app.result2;

public abstract class BaseResult extends Outcome {
    public BaseResult() {
    }
}
