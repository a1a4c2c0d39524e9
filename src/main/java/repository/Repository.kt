package repository

/**
 * What adapters2.RepositoryAdapter implements; no caller reads it through this type.
 */
interface Repository
