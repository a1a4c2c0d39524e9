package serialization.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

// serialization.json.JsonCodec = kotlinx.serialization.json.Json (JsonCodec.Default = Json.Default)
typealias JsonCodec = Json

fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

fun <T> Json.decode(text: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, text)

// Json.Default under the name QueryCallable reads it with (JsonCodec.instance)
val Json.Default.instance: Json get() = Json

// Json.serializersModule under the name network.adapter.ConverterFactory reads it with (JsonCodec.prefs)
val Json.prefs: kotlinx.serialization.modules.SerializersModule get() = serializersModule
