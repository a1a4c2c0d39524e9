package app.signup

import account.AccountSource

internal fun LoadAccountLambda(viewModel: SignupViewModelFactory, source: AccountSource) {
    // The source goes straight to accountLoader without any checks here.
    viewModel.accountLoader.load(source)
}
