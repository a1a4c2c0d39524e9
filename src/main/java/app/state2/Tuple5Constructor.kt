/*
 * Wraps five values in a Tuple5 without suspending, though the method is declared suspend.
 */
package app.state2

class Tuple5Constructor {
    suspend fun invoke(v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?): Tuple5 {
        return Tuple5(v1, v2, v3, v4, v5)
    }

    companion object {
        const val index = 0
    }
}
