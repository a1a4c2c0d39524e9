package app.util

// R8 enum unboxing: the hash of an enum kept as its Int (1-based ordinal, 0 for null), as
// app.model2.Device hashes its type.
object EnumUtils {
    @JvmStatic
    fun hashOf(type: Int): Int = type
}
