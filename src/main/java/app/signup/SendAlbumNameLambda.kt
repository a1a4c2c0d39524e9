/*
 * Stores the album name and sets the form state back to null, like the email setter.
 */
package app.signup

internal fun SendAlbumNameLambda(viewModel: SignupViewModel, value: String) {
    viewModel.albumNameFlow.value = value
    viewModel.formStateFlow.value = null
}
