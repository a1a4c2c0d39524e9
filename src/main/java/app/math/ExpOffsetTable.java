/*
 * Static copy of MathTables exp rows, read by expWithTail at intVal+750.
 */
package app.math;

public abstract class ExpOffsetTable {
    public static final double[] hi = MathTables.expOffsetHi.clone();
    public static final double[] lo = MathTables.expOffsetLo.clone();
}
