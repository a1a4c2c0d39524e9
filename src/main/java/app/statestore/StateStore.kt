package app.statestore

import app.state.StoredState

/** A holder of the current StoredState (DataHolder kind 10): set stores it, get reads it back. */
interface StateStore {
    fun setState(state: StoredState)

    fun getState(): StoredState?
}
