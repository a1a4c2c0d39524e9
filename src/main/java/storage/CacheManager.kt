package storage

/** The secondary type album3.KoinModuleLambda kind 24 adds to the definition it is given. */
interface CacheManager
