package keyselectors

/** An R8-merged lazy-list key lambda; kind 6 (app.locale.UiActionLambda kind 6): an item's key is its index. */
class KeySelector(private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        6 -> index
        else -> TODO("KeySelector kind $kind")
    }
}
