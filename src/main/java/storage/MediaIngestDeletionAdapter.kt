package storage

/** A factory of the session module (app.defaults.ModuleLambda kind 15, app.defaults.FactoryLambda 0). */
class MediaIngestDeletionAdapter
