/*
 * Stores the email and clears to null any form state left by a failed validation.
 */
package app.signup

internal fun SendEmailLambda(viewModel: SignupViewModel, value: String) {
    viewModel.emailFlow.value = value
    viewModel.formStateFlow.value = null
}
