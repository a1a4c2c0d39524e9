package gi

// gi = kotlin.text: j = StringsKt; k0 = isBlank, called on a nullable string (true for null too).
object j {
    @JvmStatic
    fun k0(text: CharSequence?): Boolean = text.isNullOrBlank()
}
