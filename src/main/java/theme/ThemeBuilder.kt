package theme

/** The secondary type app.defaults.ModuleLambda kind 3 adds to the definition it is given. */
interface ThemeBuilder
