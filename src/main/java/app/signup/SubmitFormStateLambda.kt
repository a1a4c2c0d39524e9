package app.signup

import account.OnCGUClicked

/**
 * The map goes as given inside one OnCGUClicked submission.
 */
internal suspend fun SubmitFormStateLambda(viewModel: SignupViewModelFactory, values: Map<String, Boolean>) {
    viewModel.submitter.submit(OnCGUClicked(values))
}
