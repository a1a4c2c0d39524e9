package zi

// zi = kotlinx.serialization (core): a_2 = KSerializer.
typealias a_2<T> = kotlinx.serialization.KSerializer<T>
