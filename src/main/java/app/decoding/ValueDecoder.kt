package app.decoding

/** kotlinx-serialization Decoder, as app.util4.PlatformHelpers names it. */
typealias ValueDecoder = kotlinx.serialization.encoding.Decoder
