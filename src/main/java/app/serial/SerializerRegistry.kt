/*
 * Caches kotlinx.serialization serializers by class, or by class plus type arguments, in
 * concurrent maps. There are four caches: plain and nullable lookups by class alone, and plain and
 * nullable lookups with type arguments. Each cache keeps the first stored result for a key, so a
 * lookup is not repeated once a result is stored.
 */
package app.serial

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

// kotlinx.serialization's internal serializer caches (SERIALIZERS_CACHE, SERIALIZERS_CACHE_NULLABLE,
// PARAMETRIZED_SERIALIZERS_CACHE, PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE), which the served jar
// does not expose: the serializer of a class, or of a class with type arguments, computed once.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SerializerRegistry {

    class ClassCache(private val compute: (KClass<Any>) -> KSerializer<*>?) {
        private val values = ConcurrentHashMap<KClass<*>, Result<KSerializer<*>?>>()

        /**
         * A class without a serializer still stores success(null), so a later miss on the same
         * class returns null straight from the map.
         */
        fun get(key: KClass<Any>): KSerializer<*>? =
            values.getOrPut(key) { Result.success(compute(key)) }.getOrNull()
    }

    class ParametrizedCache(private val compute: (KClass<Any>, List<KType>) -> KSerializer<*>?) {
        private val values = ConcurrentHashMap<Pair<KClass<*>, List<KType>>, Result<KSerializer<*>?>>()

        /**
         * Returns the Result itself, so a lookup that threw is cached as a failure and handed to
         * every later caller.
         */
        fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<*>?> =
            values.getOrPut(key to types) { runCatching { compute(key, types) } }
    }

    val cache = ClassCache { it.serializerOrNull() }

    val nullableCache = ClassCache { it.serializerOrNull()?.nullable }

    val parametrizedCache = ParametrizedCache { clazz, types ->
        val module = EmptySerializersModule()
        // Each type argument is resolved through the same empty module, so only builtin or
        // generated serializers are found. The final false asks for the non-nullable form.
        module.serializer(clazz, types.map { module.serializer(it) }, false)
    }

    val nullableParametrizedCache = ParametrizedCache { clazz, types ->
        val module = EmptySerializersModule()
        // Same as above, but true makes the returned serializer accept null.
        module.serializer(clazz, types.map { module.serializer(it) }, true)
    }
}
