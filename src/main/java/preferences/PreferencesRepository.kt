package preferences

/** A type app/module2/KoinModuleLambda (kind 28) binds a definition as. */
interface PreferencesRepository
