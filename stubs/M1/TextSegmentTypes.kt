// Stand-in for the two obfuscated M1 classes app.ui.support.ComposeUtils.computeAlignmentFlags reads
// (the library is not identified; compose-map-F.md guesses ui-text internals): z = an ordered level with
// the constant e, compared through a(other); v_2.b = equality of two unboxed segment types.
package M1

class z(private val level: Int) {
    fun a(other: z): Int = level.compareTo(other.level)

    companion object {
        @JvmField val e = z(1)
    }
}

object v_2 {
    @JvmStatic fun b(a: Int, b: Int): Boolean = a == b
}
