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

    // a = configuration, b = serializersModule; format is the Json itself, for the Retrofit converter.
    val a: kotlinx.serialization.json.JsonConfiguration get() = json.configuration

    val b: kotlinx.serialization.modules.SerializersModule get() = json.serializersModule

    internal val format: Json get() = json
}

// i_2 = JsonConfiguration as ModuleDefinition kind 14 builds it: the four flags it sets
// (encodeDefaults, ignoreUnknownKeys, explicitNulls, coerceInputValues) and e = prettyPrint,
// copied from the default instance; q_2(configuration, module) = JsonImpl.
class i_2(
    val encodeDefaults: Boolean,
    val ignoreUnknownKeys: Boolean,
    val explicitNulls: Boolean,
    val coerceInputValues: Boolean,
    val prettyPrint: Boolean,
)

val kotlinx.serialization.json.JsonConfiguration.e: Boolean get() = prettyPrint

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun q_2(configuration: i_2, module: kotlinx.serialization.modules.SerializersModule): c_2 = c_2(
    Json {
        encodeDefaults = configuration.encodeDefaults
        ignoreUnknownKeys = configuration.ignoreUnknownKeys
        explicitNulls = configuration.explicitNulls
        coerceInputValues = configuration.coerceInputValues
        prettyPrint = configuration.prettyPrint
        serializersModule = module
    }
)
