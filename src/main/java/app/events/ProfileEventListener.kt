package app.events

/** Reads one flag value. */
interface ProfileEventListener {
    fun getFlagValue(): Any?
}
