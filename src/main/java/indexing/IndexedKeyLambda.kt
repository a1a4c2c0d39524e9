package indexing

/**
 * An R8-merged lazy-list key lambda over a list; kind 3 (app.locale.UiActionLambda kind 8): the key
 * of the item at the index, by itemKey.
 */
class IndexedKeyLambda(
    private val kind: Int,
    private val itemKey: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        3 -> itemKey(items[index])
        else -> TODO("IndexedKeyLambda kind $kind")
    }
}
