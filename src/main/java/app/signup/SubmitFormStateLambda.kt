/*
 * Wraps the form values in OnCGUClicked and hands them to the view model's submitter.
 */
package app.signup

import account.OnCGUClicked

internal suspend fun SubmitFormStateLambda(viewModel: SignupViewModel, values: Map<String, String>) {
    viewModel.submitter.submit(OnCGUClicked(values))
}
