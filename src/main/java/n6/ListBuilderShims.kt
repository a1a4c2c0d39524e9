@file:Suppress("ClassName", "unused")

package n6

// Obfuscated names of kotlin.collections' list builder as the first commit calls them:
// a_2.s() = createListBuilder(), a_2.q(list) = build().

object a_2 {
    @JvmStatic fun s(): MutableList<Any?> = ArrayList()
    @JvmStatic fun q(list: MutableList<Any?>): List<Any?> = list.toList()
    // J(element) = listOf(element).
    @JvmStatic fun <T> J(element: T): List<T> = listOf(element)
}
