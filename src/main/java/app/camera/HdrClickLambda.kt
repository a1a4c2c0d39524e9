package app.camera

/**
 * The HDR button's click action: reports the state the button shows (hdrEnabled), which the first
 * commit's handler, app.camera2.togglePreference, switches (and stores the opposite of).
 */
class HdrClickLambda(private val onHdrClicked: Function1<*, *>, private val hdrEnabled: Boolean) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onHdrClicked as (Boolean) -> Unit)(hdrEnabled)
    }
}
