package app.extras

/**
 * Create a copy of an [BaseExtras] instance.
 */
class CopiedExtras(initialExtras: BaseExtras = ExtrasDefaults.DEFAULT) : BaseExtras() {

    init {
        // Takes a snapshot of the source's entries when this instance is constructed.
        extras.putAll(initialExtras.extras)
    }
}
