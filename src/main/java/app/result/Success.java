/*
 * Result variant that pairs a value with an int index. Note that the constructor takes the value
 * first and the index second.
 */
package app.result;

public final class Success extends Result {
    public final int index;
    public final Object value;

    public Success(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
