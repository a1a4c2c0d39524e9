package album.description.remote

/** The description cache singleton (app.defaults.ModuleLambda kind 28, app.defaults.FactoryLambda 19). */
class DescriptionCache
