package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A flow's collector as app.prefs hands values on to it (emit). */
typealias FlowSink<T> = FlowCollector<T>
