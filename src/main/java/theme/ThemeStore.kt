package theme

/** The secondary type app.defaults.ModuleLambda kind 2 adds to the definition it is given. */
interface ThemeStore
