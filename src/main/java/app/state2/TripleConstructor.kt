/*
 * Wraps three values in a Triple; TRIPLE_FACTORY is one shared instance to reuse.
 */
package app.state2

class TripleConstructor {
    suspend fun invoke(v1: Any?, v2: Any?, v3: Any?): Triple<Any?, Any?, Any?> {
        return Triple(v1, v2, v3)
    }

    companion object {
        val TRIPLE_FACTORY = TripleConstructor()
    }
}
