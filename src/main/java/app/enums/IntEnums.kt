package app.enums

/** The values of an enum R8 unboxed to ints: 1 to count, in declaration order (0 stands for null). */
object IntEnums {
    @JvmStatic fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }
}
