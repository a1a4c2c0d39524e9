package app.share

/** StateMapper under the name DeferredTask (kinds 7 and 11) builds it by. */
typealias I_2 = StateMapper
