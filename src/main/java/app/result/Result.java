package app.result;

/**
 * Base of the result kinds Success, Failure and EmptyResult; ResultWrapper carries one.
 */
public abstract class Result {
    public Result() {
    }
}
