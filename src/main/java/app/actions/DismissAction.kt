package app.actions

/** Dismiss actions merged into one class; kind 25 is the country picker dialog's: it calls onDismissScreen. */
class DismissAction(private val onDismissScreen: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> onDismissScreen()
            else -> TODO("DismissAction kind $kind")
        }
    }
}
