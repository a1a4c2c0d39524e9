package app.contact

/**
 * The third dependency of the contact-us view model (app/settings2/SearchViewModel, field history),
 * resolved from Koin (app/serialization/provider/ArgProvider kind 12). Nothing in the tree calls a
 * member of it yet, so it declares none.
 */
class SearchHistory
