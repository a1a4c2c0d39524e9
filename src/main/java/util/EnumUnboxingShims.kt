package util

// R8's enum-unboxing values() helper (the same as u.t_2.p) under the name app.model2.ParserUtilsKt calls.

object EnumUtils {
    /** The unboxed values 1..count of an enum of count constants. */
    @JvmStatic fun values(count: Int): IntArray = u.t_2.p(count)
}
