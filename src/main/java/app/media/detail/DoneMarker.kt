package app.media.detail

/**
 * The value the detail screen's launch lambdas report when they are done: kotlin.Unit.
 */
typealias DoneMarker = Unit
