@file:Suppress("ClassName")

package gi

// gi = the Kotlin stdlib's text package under R8 names: j = StringsKt (k0 = isBlank,
// b0(text, other, ignoreCase) = contains), as app.common.util.SharedUtilsKt's album search calls it.
object j {
    @JvmStatic fun k0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun b0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
