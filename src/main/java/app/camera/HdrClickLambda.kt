package app.camera

/** The HDR button's click action: reports the toggled state, the opposite of hdrEnabled. */
class HdrClickLambda(private val onHdrClicked: Function1<*, *>, private val hdrEnabled: Boolean) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onHdrClicked as (Boolean) -> Unit)(!hdrEnabled)
    }
}
