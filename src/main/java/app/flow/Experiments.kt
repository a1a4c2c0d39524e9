package app.flow

/**
 * The signed-in user as app.effects.HomeViewModel (media details) reads it: its locale dates the
 * medias. Null while no one is signed in.
 */
class Experiments(private val session: session.SessionRepository) {
    fun observe(): kotlinx.coroutines.flow.Flow<Any?> = session.observe()
}
