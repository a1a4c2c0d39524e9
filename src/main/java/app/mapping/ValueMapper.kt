package app.mapping

/** Maps a value to another, or to null (the first step of DataHolder's format). */
interface ValueMapper {
    fun map(value: Any?): Any?
}
