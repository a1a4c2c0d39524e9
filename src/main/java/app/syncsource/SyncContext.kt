package app.syncsource

/**
 * The options' store (table option) as the option use cases reach it: its gateway holds the
 * option DAO.
 */
class SyncContext(@JvmField val gateway: Any)
