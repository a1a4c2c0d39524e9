package app.address

internal fun SearchViewModel.updatePreference(pickerUi: String, pickerUm: String) {
    // pickerUi feeds placeId and pickerUm feeds location, independently of each other.
    placeId.value = pickerUi
    location.value = pickerUm
}

/**
 * The coroutine PlacesClientInit launches with the picker's starting address and location.
 */
class PreferenceUpdateLambda(
    val viewModel: SearchViewModel,
    val pickerUi: String,
    val pickerUm: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.updatePreference(pickerUi, pickerUm)
    }
}
