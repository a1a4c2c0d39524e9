/*
 * Wraps two values in a Pair; PAIR_FACTORY is one shared instance.
 */
package app.state2

class PairConstructor {
    suspend fun invoke(v1: Any?, v2: Any?): Pair<Any?, Any?> {
        return Pair(v1, v2)
    }

    companion object {
        val PAIR_FACTORY = PairConstructor()
    }
}
