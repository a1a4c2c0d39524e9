package app.streams

/**
 * The read-only view of a view model's event stream (kotlinx.coroutines.flow.asSharedFlow's
 * ReadonlySharedFlow): collectors see every event emitted into [flow], nobody can emit through it.
 */
class Flow(flow: kotlinx.coroutines.flow.SharedFlow<Any?>) : kotlinx.coroutines.flow.SharedFlow<Any?> by flow
