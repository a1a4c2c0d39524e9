// Obfuscated kotlin.collections statics (CollectionsKt) as the first commit calls them:
// f_2.o0 = firstOrNull.
package Ph

object f_2 {
    @JvmStatic
    fun <T> o0(list: List<T>): T? = list.firstOrNull()

    /** B0 = sortedWith(comparator) (app.share.SortComparator 0). */
    @JvmStatic
    fun <T> B0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    /** p0(index, list) = getOrNull. */
    @JvmStatic
    fun <T> p0(index: Int, list: List<T>): T? = list.getOrNull(index)
}

/** MapsKt: Q = mapCapacity(expectedSize). */
object j {
    @JvmStatic
    fun Q(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1 shl 30 -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** CollectionsKt (MutableCollections): e0 = addAll(elements). */
object d_2 {
    @JvmStatic
    fun <T> e0(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)
}

/** CollectionsKt: V = listOf(vararg elements). */
object b_2 {
    @JvmStatic
    fun <T> V(vararg elements: T): List<T> = elements.asList()
}

/** CollectionsKt.lastOrNull (`Ph.f_2.v0`). */
fun <T> f_2.v0(list: List<T>): T? = list.lastOrNull()
