package app.input

/** A flag as analytics properties carry it: "1" when true, "0" when false. */
fun Boolean.toBinaryString(): String = if (this) "1" else "0"
