package Ei

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

// Ei = kotlinx.serialization.json: c_2 = Json (d = Json.Default, a = decodeFromString, b = encodeToString).
class c_2(private val json: Json) {
    fun <T> a(string: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, string)

    fun <T> b(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        @JvmField
        val d = c_2(Json.Default)
    }
}
