/*
 * Immutable screen-state snapshot with one shared blank EMPTY instance.
 */
package braritix

data class BrariTixViewStateUiModel(
    val name: String,
    val isLocationLoading: Boolean,
    val isButtonEnabled: Boolean,
    val screenName: String,
    val userLocale: String?,
    val title: String,
    val placeholder: String,
    val button: String,
    val errorMessage: String?
) {
    companion object {
        @JvmField
        val EMPTY = BrariTixViewStateUiModel("", false, false, "", null, "", "", "", null)
    }
}
