package app.core

/** The store the item use cases share; one instance (app/di7/ServiceModules coreModule). */
class CoreStore
