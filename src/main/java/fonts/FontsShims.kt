package fonts

/** androidx.core's FontRequest (authority, package, query, certificates), as the emoji font lookup names it. */
typealias EmojiFontRequest = androidx.core.provider.FontRequest
