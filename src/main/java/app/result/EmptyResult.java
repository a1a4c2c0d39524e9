/*
 * Result variant with no payload, available as the single shared INSTANCE.
 */
package app.result;

public final class EmptyResult extends Result {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
