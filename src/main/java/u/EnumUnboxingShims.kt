@file:Suppress("ClassName")

package u

/**
 * R8's enum-unboxing helpers as the first commit calls them: an unboxed enum value is its ordinal
 * plus one (0 stands for null). p(count) = the values of an enum of count constants, m(value) =
 * its ordinal (null throws, as ordinal() on a null enum would).
 */
object t_2 {
    @JvmStatic
    fun p(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun m(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
