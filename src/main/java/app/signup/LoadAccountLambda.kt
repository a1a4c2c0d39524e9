/*
 * Emits the given account source into the view model's account loader; the emit is a suspending
 * call.
 */
package app.signup

import account.AccountSource

internal suspend fun LoadAccountLambda(viewModel: SignupViewModel, source: AccountSource) {
    viewModel.accountLoader.emit(source)
}
