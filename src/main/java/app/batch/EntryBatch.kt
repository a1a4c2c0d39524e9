package app.batch

/**
 * A batch of entries: the primary ones and the secondary ones, kept in their order.
 */
class EntryBatch(
    val primary: List<Any?>,
    val secondary: List<Any?>,
)
