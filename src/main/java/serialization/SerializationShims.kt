package serialization

import java.lang.reflect.Type
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

// serialization = kotlinx.serialization (the names the Kotlin callers use): a_2 and KSerializer =
// KSerializer.
typealias a_2<T> = kotlinx.serialization.KSerializer<T>

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>

// kotlinx.serialization.SerializationException (base of MissingFieldException)
typealias BaseError = kotlinx.serialization.SerializationException

// kotlinx.serialization's serializer(module, type) (SerializersKt.serializer(SerializersModule,
// java.lang.reflect.Type)), as network.adapter.ConverterFactory looks up a Retrofit type's serializer.
fun serializerForType(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)
