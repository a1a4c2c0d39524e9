/*
 * Two-argument function object that builds a serializer for a class from its type arguments,
 * resolving each argument against the route registry's serial module; kind decides whether the
 * result is also made nullable.
 */
package serialization

import app.model2.AppUtils
import app.serialization.SerializerUtils
import providers.TypeProviderLambda
import registry.RouteRegistry
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class SerializerLookupLambda(arity: Int, private val kind: Int) : Lambda(arity),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            // p1 must be a KClass and p2 a list of type arguments; any other value throws
            // ClassCastException.
            0 -> {
                val kClass = p1 as KClass<*>
                val serialModule = RouteRegistry.serialModule
                val types = p2 as List<*>
                val serializers = AppUtils.typeArgumentSerializers(serialModule, types, true)
                // Throws NullPointerException when the type-argument serializers cannot be
                // resolved, so no serializer is created.
                serializers!!
                return AppUtils.createSerializer(
                    kClass,
                    serializers,
                    TypeProviderLambda(2, types)
                )
            }

            else -> {
                val kClass = p1 as KClass<*>
                val serialModule = RouteRegistry.serialModule
                val types = p2 as List<*>
                val serializers = AppUtils.typeArgumentSerializers(serialModule, types, true)
                serializers!!
                val serializer = AppUtils.createSerializer(
                    kClass,
                    serializers,
                    TypeProviderLambda(3, types)
                )
                // Only a non-null serializer is wrapped; a null result passes through.
                if (serializer != null) SerializerUtils.nullableSerializer(
                    serializer
                ) else null
            }
        }
    }

    companion object {
        val THROWING = SerializerLookupLambda(2, 0)

        val NULLABLE = SerializerLookupLambda(2, 1)
    }
}
