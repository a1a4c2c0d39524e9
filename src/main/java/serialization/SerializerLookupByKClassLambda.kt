/*
 * Function object that looks up a serializer for a KClass; kind picks whether the result is
 * returned as is or wrapped to accept nulls.
 */
package serialization

import app.model2.serializerOrNullForClass
import app.serialization.SerializerUtils
import kotlinx.serialization.KSerializer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class SerializerLookupByKClassLambda(arity: Int, private val kind: Int) :
    Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Returns the lookup result unchanged, which may be null.
            0 -> {
                val kClass = p1 as KClass<*>
                kClass.serializerOrNullForClass()
            }

            else -> {
                val kClass = p1 as KClass<*>
                val serializer = kClass.serializerOrNullForClass()
                if (serializer != null) SerializerUtils.nullableSerializer(
                    serializer as KSerializer<Any>
                ) else null
            }
        }
    }

    companion object {
        val THROWING = SerializerLookupByKClassLambda(1, 0)

        val NULLABLE = SerializerLookupByKClassLambda(1, 1)
    }
}
