package app.account

/** The account repository; registered as a singleton (app/di5/DiModuleDefinitions kind 1). */
class AccountRepository
