package app.dialog

/**
 * Click handler that passes its [argument] to [action]. [kind] is the case number the compiled
 * caller passes (0).
 */
class ArgumentCallback(val kind: Int, val argument: String, val action: (String) -> Unit) : Function0<Unit> {
    override fun invoke() = action(argument)
}
