package app.lambdas

/**
 * Click callbacks capturing a callback and its argument, merged by kind. Kind 19: a filter chip's
 * click reports its item to onToggle.
 */
class CapturingActionLambda(private val kind: Int, private val callback: Function1<*, *>, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            19 -> (callback as (Any?) -> Any?)(item)
            else -> TODO("CapturingActionLambda kind $kind")
        }
    }
}
