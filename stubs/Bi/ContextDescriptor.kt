// Stand-in for kotlinx.serialization's ContextDescriptor (private in the served jar) under its obfuscated
// name Bi.b_2: a descriptor that carries the class it was captured for (b).
package Bi

class b_2(private val original: g_2, @JvmField val b: kotlin.reflect.KClass<*>) : g_2 by original
