package serialization

// serialization = kotlinx.serialization (the names the Kotlin callers use): a_2 and KSerializer =
// KSerializer.
typealias a_2<T> = kotlinx.serialization.KSerializer<T>

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>

// kotlinx.serialization.SerializationException (base of MissingFieldException)
typealias BaseError = kotlinx.serialization.SerializationException
