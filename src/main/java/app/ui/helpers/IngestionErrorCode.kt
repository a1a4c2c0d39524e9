package app.ui.helpers

/** The debug switch isDebugMode reads (AppHelpers); off unless something turns it on. */
object IngestionErrorCode {
    @JvmField var debug: Boolean = false
}
