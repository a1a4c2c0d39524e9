package app.account.usecase

import app.account.AccountRepository

// The account use cases, each a factory over the shared AccountRepository
// (app/di5/DiModuleDefinitions kind 1).

class GetAccountUseCase(val repository: AccountRepository)

class UpdateAccountUseCase(val repository: AccountRepository)

class DeleteAccountUseCase(val repository: AccountRepository)
