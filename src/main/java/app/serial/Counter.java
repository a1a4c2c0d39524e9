/*
 * Abstract value with a count that increment raises by one through getCount and setCount.
 */
package app.serial;

public abstract class Counter {
    public abstract int getCount();

    public abstract Object getValue();

    public abstract void setCount(int i);

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
