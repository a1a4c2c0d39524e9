package app.miverel

/** The editor's back press while an edition is shown: reported as the close button (EditCloseEvent). */
class BackPress(private val interactions: Function1<Any?, Unit>, private val viewState: MiveRelViewState) : () -> Unit {
    override fun invoke() {
        interactions(EditCloseEvent)
    }
}
