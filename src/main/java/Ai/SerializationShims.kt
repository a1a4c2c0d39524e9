/*
 * Makes any serializer also accept and produce null.
 */
package Ai

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

// Ai = kotlinx.serialization.builtins: a_2.b(s) = s.nullable.
object a_2 {
    /**
     * A null argument fails the cast before nullable is reached.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(serializer: KSerializer<*>?): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
