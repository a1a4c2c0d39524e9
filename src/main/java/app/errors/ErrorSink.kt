package app.errors

/** The secondary type app.defaults.ModuleLambda kind 1 adds to the definition it is given. */
interface ErrorSink
