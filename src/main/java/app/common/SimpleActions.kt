package app.common

/**
 * Merged no-argument actions picked by kind. Kind 19 is the options panel header's action
 * (OptionsPanel), remembered with nothing captured, so it has nothing to act on.
 */
class SimpleActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> Unit
            else -> TODO("SimpleActions kind $kind")
        }
    }
}
