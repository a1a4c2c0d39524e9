/*
 * Stores the password and resets the form state to null, dropping earlier validation results.
 */
package app.signup

internal fun SendPasswordLambda(viewModel: SignupViewModel, value: String) {
    viewModel.passwordFlow.value = value
    viewModel.formStateFlow.value = null
}
