package app.math

import org.junit.Assert.assertEquals
import org.junit.Test

/** pow goes through the exp and log tables (MathTables); results match java.lang.Math. */
class FdlibmMathTest {

    @Test
    fun powMatchesMath() {
        assertEquals(Math.pow(2.0, 10.0), FdlibmMath.pow(2.0, 10.0), 1e-9)
        assertEquals(Math.pow(1.5, 2.5), FdlibmMath.pow(1.5, 2.5), 1e-12)
        assertEquals(3.0, FdlibmMath.ceil(2.1), 0.0)
    }
}
