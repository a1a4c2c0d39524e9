package app.state

/** The state DataHolder kind 10 starts empty with and hands to its listener on each change. */
class StoredState
