package app.state2

/**
 * A single flow value wrapped as the one-input combineTuple gives it.
 */
data class Tuple1<A>(val first: A)
