package localstore

/** The singleton of the session module (app.defaults.ModuleLambda kind 15, app.defaults.FactoryLambda 14). */
class LocalStore
