package app.support

/**
 * The shared supplier app/di5/DiModuleDefinitions kind 23 calls. Nothing in the tree names what
 * it supplies (kind 23 has no caller either), so a call stops here.
 */
class DefaultSupplier : () -> Any? {
    override fun invoke(): Any? = TODO("DefaultSupplier: what it supplies is named nowhere")

    companion object {
        @JvmField
        val instance = DefaultSupplier()
    }
}
