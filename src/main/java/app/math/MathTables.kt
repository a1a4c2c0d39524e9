package app.math

/**
 * The lookup tables of commons-math3's FastMath (FastMathLiteralArrays, package-private in
 * org.apache.commons.math3.util), read through its own loaders: exp of the integers -750..749
 * (expOffsetHi/Lo), exp of the 1/1024 fractions (expHi/Lo) and the log mantissa table (logTable).
 */
object MathTables {
    private fun load(loader: String): Any =
        Class.forName("org.apache.commons.math3.util.FastMathLiteralArrays")
            .getDeclaredMethod(loader)
            .apply { isAccessible = true }
            .invoke(null)

    @JvmField
    val expOffsetHi: DoubleArray = load("loadExpIntA") as DoubleArray

    @JvmField
    val expOffsetLo: DoubleArray = load("loadExpIntB") as DoubleArray

    @JvmField
    val expHi: DoubleArray = load("loadExpFracA") as DoubleArray

    @JvmField
    val expLo: DoubleArray = load("loadExpFracB") as DoubleArray

    @JvmField
    val logTable: Array<DoubleArray> = load("loadLnMant") as Array<DoubleArray>
}
