package app.actions

/** Click actions that pass a captured argument; kind 5 (the camera flash button) calls action(argument). */
class ArgumentActionLambda(private val kind: Int, private val action: Function1<*, *>, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5 -> (action as (Any?) -> Any?)(argument)
            else -> TODO("ArgumentActionLambda kind $kind")
        }
    }
}
