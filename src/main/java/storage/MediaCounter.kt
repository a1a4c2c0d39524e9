package storage

/** A factory of the session module (app.defaults.ModuleLambda kind 15, providers.ValueLambda 28). */
class MediaCounter
