package app.util3

import app.state.StoredState

/** Told of each state DataHolder kind 10 stores. */
interface StateListener {
    fun onStateChanged(state: StoredState)
}
