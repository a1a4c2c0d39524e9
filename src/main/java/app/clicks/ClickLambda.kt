package app.clicks

/** Click actions merged into one class; kind 2 (the style picker's close button) runs action. */
class ClickLambda(private val action: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> action.invoke()
            else -> TODO("ClickLambda kind $kind")
        }
    }
}
