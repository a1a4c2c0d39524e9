package itemkeys

/** An R8-merged item key lambda; kind 14 (app.locale.UiActionLambda kind 8): a server is its own key. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        14 -> item as String
        else -> TODO("ItemKeyLambda kind $kind")
    }
}
