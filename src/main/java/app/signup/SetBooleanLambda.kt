/*
 * Stores the flag; unlike the text setters, it leaves the form state unchanged.
 */
package app.signup

internal fun SetBooleanLambda(viewModel: SignupViewModel, value: Boolean) {
    viewModel.flagFlow.value = value
}
