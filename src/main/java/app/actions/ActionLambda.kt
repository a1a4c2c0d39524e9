package app.actions

/** Click actions merged into one class; kinds 6 and 7 (the camera top bar's close and guidelines) run action. */
class ActionLambda(private val action: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6, 7 -> action.invoke()
            else -> TODO("ActionLambda kind $kind")
        }
    }
}
