/*
 * Outcome that wraps exactly one Result, fixed at construction.
 */
package app.result;

public final class ResultWrapper extends Outcome {
    public final Result result;

    public ResultWrapper(Result result) {
        this.result = result;
    }
}
