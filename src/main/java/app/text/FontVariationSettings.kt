package app.text

/** joinToString as the variable-font code calls it: bit 0 of defaults leaves the separator at ", ". */
object FontVariationSettings {
    @JvmStatic fun join(items: List<*>, separator: CharSequence?, transform: Function1<*, CharSequence>, defaults: Int): String =
        @Suppress("UNCHECKED_CAST")
        items.joinToString(if (defaults and 1 != 0 || separator == null) ", " else separator, transform = transform as (Any?) -> CharSequence)
}
