/*
 * Static copy of MathTables log rows, indexed by logWithTail's mantissa bits.
 */
package app.math;

public abstract class LogTable {
    public static final double[][] table = MathTables.logTable.clone();
}
