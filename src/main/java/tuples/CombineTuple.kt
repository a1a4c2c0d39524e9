package tuples

import app.state2.Tuple1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** combine of one flow: each value wrapped as a Tuple1, as the view models' mappers take it. */
fun <A> combineTuple(a: Flow<A>): Flow<Tuple1<A>> = a.map { Tuple1(it) }

/** The four values the media feedback sheet's mapper combines. */
typealias Quadruple<A, B, C, D> = app.state2.Tuple4<A, B, C, D>
