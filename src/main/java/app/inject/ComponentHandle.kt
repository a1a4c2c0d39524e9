package app.inject

/** The handle DataHolder kind 2 holds in its second field. */
interface ComponentHandle
