package clicks

/** Click handlers that send an event to onEvent, chosen by kind (options list 15, choice list 19). */
class ClickSender(private val onEvent: Function1<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        TODO("ClickSender kind $kind: the event it sends is not in the tree")
    }
}
