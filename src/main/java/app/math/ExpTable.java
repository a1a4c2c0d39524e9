/*
 * Static copy of MathTables exp rows, read by expWithTail per 1/1024 fraction step.
 */
package app.math;

public abstract class ExpTable {
    public static final double[] hi = MathTables.expHi.clone();
    public static final double[] lo = MathTables.expLo.clone();
}
