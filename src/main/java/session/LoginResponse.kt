package session

/** The secondary type app.defaults.ModuleLambda kind 0 adds to the definition it is given. */
interface LoginResponse
