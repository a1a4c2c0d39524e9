package app.jsonformat

// kotlinx-serialization-json's JsonEncoder and JsonDecoder, as app.util4.PlatformHelpers names them.

typealias JsonValueEncoder = kotlinx.serialization.json.JsonEncoder
typealias JsonValueDecoder = kotlinx.serialization.json.JsonDecoder
