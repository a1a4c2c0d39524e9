package extensions

/** A flag as the analytics properties carry it. */
fun Boolean.toTrackingValue(): String = toString()
