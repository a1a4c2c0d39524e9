package app.model2

// R8 enum unboxing of the RUM provider type that ProviderInfo2 keeps as an Int: AD = 1 ... VIDEO = 14
// in declaration order (0 stands for null).

/** The enum name of an unboxed provider type, as ProviderInfo2's toString prints it. */
fun Int.typeName(): String = when (this) {
    1 -> "AD"
    2 -> "ADVERTISING"
    3 -> "ANALYTICS"
    4 -> "CDN"
    5 -> "CONTENT"
    6 -> "CUSTOMER_SUCCESS"
    7 -> "FIRST_PARTY"
    8 -> "HOSTING"
    9 -> "MARKETING"
    10 -> "OTHER"
    11 -> "SOCIAL"
    12 -> "TAG_MANAGER"
    13 -> "UTILITY"
    14 -> "VIDEO"
    else -> "null"
}
