package app.loading

/** Sizes of AbstractStreamDecoder.LoadingScreen (Dp values as Float). */
object LoadingDimens {
    /** Height of the placeholder header drawn above the progress indicator (chosen: a top bar's 56). */
    @JvmField val headerHeight: Float = 56f
}

/**
 * The retry action of AbstractStreamDecoder.LoadingScreen, remembered per interactions. Kind 3 is the
 * only kind built.
 */
class InteractionAction(private val interactions: Function1<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> TODO("InteractionAction kind 3: the retry interaction LoadingScreen sends is not in the first commit")
            else -> TODO("InteractionAction kind $kind")
        }
    }
}
