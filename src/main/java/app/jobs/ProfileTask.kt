package app.jobs

/** Provides one value on each get(). */
interface ProfileTask {
    fun get(): Any
}
