package connectivity

/** The secondary type app.defaults.ModuleLambda kind 5 adds to the definition it is given. */
interface ConnectivityMonitor
