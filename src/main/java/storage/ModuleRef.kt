package storage

/** A factory of the session module (app.defaults.ModuleLambda kind 15, providers.ValueLambda 18). */
class ModuleRef
