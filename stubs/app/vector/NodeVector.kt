// Stand-in for androidx.compose.runtime.collection.MutableVector (its array constructor and content
// are @PublishedApi internal in runtime 1.7), as app.util3.DataHolder builds and reads one.
package app.vector

class NodeVector<T>(@JvmField var content: Array<T?>) {
    @JvmField var size: Int = 0

    fun add(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(1, size * 2))
        }
        content[size++] = element
        return true
    }
}
