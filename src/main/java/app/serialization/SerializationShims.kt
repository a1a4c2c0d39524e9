/*
 * Exposes the builtins nullable extension as a static method that wraps a serializer so it also
 * accepts null.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

// kotlinx.serialization.builtins.nullable as a static holder
object SerializerUtils {
    @JvmStatic
    fun <T : Any> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
