package app.enums

/** The values of an enum R8 unboxed to ints: 1 to count, in declaration order (0 stands for null). */
object IntEnums {
    @JvmStatic fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }
}

/** The ordinal of an enum value R8 unboxed to an int (1 to count, 0 standing for null). */
object EnumSupport {
    @JvmStatic fun ordinalOf(value: Int): Int = value - 1
}

/** The hash of an enum R8 unboxed to an int (app.model2.ProviderInfo2's type), as EnumUtils.hashOf. */
fun Int.hashOf(): Int = app.util.EnumUtils.hashOf(this)
