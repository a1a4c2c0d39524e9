package app.result2

// k0 = StringsKt.isBlank (gi.j.k0), called on a nullable string: true for null too.
fun CharSequence?.k0(): Boolean = isNullOrBlank()
