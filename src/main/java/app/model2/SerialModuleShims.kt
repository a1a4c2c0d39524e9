// kotlinx.serialization's serializer lookups on a SerializersModule (SerializersKt, internal
// serializerByJavaTypeImpl / serializerByKTypeImpl / prettyClass) under the names app.model2 calls.
package app.model2

import app.module.SerialModule
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/**
 * With failOnMissing true, a SerializationException is thrown when neither the module nor the
 * built-in serializers cover the type; with false, null is returned instead.
 */
fun SerialModule.javaTypeSerializerOrNull(type: Type, failOnMissing: Boolean): KSerializer<Any>? =
    if (failOnMissing) serializer(type) else serializerOrNull(type)

/**
 * The same choice for a KType; the serializer found keeps the type's nullability.
 */
fun SerialModule.kTypeSerializerOrNull(type: KType, failOnMissing: Boolean): KSerializer<Any?>? =
    if (failOnMissing) serializer(type) else serializerOrNull(type)

/**
 * Reduces a reflected type to a class: List<String> gives List, "? extends Number" gives Number
 * and List<String>[] gives List. A type variable reaches the else branch and throws.
 */
fun rawClassOf(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> rawClassOf(type.rawType)
    is WildcardType -> rawClassOf(type.upperBounds.first())
    is GenericArrayType -> rawClassOf(type.genericComponentType)
    else -> throw IllegalArgumentException("typeToken should be an instance of Class<?>, GenericArray, ParametrizedType or WildcardType, but actual type is $type ${type::class}")
}
