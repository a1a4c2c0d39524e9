package accounts

import app.store.PreferenceStore

/**
 * The session preferences where the free-trial start screen records the emails that have seen it.
 */
class EmailHistoryStore(@JvmField val preferences: PreferenceStore) {
    /** Callers read the store through dataSource. */
    val dataSource: EmailHistoryStore
        get() = this
}
