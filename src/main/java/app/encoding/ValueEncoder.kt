package app.encoding

/** kotlinx-serialization Encoder, as app.util4.PlatformHelpers names it. */
typealias ValueEncoder = kotlinx.serialization.encoding.Encoder
