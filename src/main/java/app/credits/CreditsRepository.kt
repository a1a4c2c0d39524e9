package app.credits

/** HomeViewModel's name for the one credits repository. */
typealias CreditsRepository = app.credits2.CreditsRepository
