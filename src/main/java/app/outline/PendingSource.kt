package app.outline

/** The source DataHolder kind 21 holds in its second field. */
interface PendingSource
