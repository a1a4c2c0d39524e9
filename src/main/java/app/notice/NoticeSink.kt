package app.notice

/**
 * The side of the notice queue that the shown notice reports back to once it is gone.
 */
interface NoticeSink {
    fun removeNotice(id: Long)
}
