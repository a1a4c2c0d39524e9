package app.address

internal fun SearchViewModel.updatePreference(pickerUi: String, pickerUm: String) {
    // pickerUi feeds placeId and pickerUm feeds location, independently of each other.
    placeId.l(pickerUi)
    location.m(null, pickerUm)
}
