package sheets

/**
 * A bottom sheet's dismiss request; [kind] selects the sheet. Kind 22 is the pending-interaction
 * sheet (AbstractClientBase.InteractionCard): it hands the screen's interaction callback
 * [DISMISSED], the code nothing else in the tree sends.
 */
class SheetDismissCallback(
    private val interactions: (Int) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> interactions(DISMISSED)
            else -> TODO("SheetDismissCallback kind $kind")
        }
    }

    companion object {
        /** The interaction code of a dismissed sheet. */
        const val DISMISSED = -1
    }
}
