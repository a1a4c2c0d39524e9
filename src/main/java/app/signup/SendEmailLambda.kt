package app.signup

internal fun SendEmailLambda(viewModel: SignupViewModelFactory, value: String) {
    // Typing a new email drops the previous validation result.
    viewModel.emailFlow.value = value
    viewModel.formStateFlow.value = null
}
