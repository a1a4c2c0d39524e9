package app.prompt

/**
 * The click callbacks of PlatformHelpers.InfoSheetContent: each hands its code to interaction,
 * 3 for the close icon, 4 for the primary button and 5 for the secondary one.
 */
class InteractionCallback(private val interaction: Function1<Any?, Unit>, private val code: Int) : () -> Unit {
    override fun invoke() {
        interaction(code)
    }
}
