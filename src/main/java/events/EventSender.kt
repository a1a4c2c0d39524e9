package events

/** Click handlers that send an event to onEvent, chosen by kind (back 4, item card 20, close 21). */
class EventSender(private val onEvent: Function1<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        TODO("EventSender kind $kind: the event it sends is not in the tree")
    }
}
