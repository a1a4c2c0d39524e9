package app.album

/**
 * The lazy list's content type and key of an album details event (app.mapper.ModuleFunction cases
 * 24 and 25): events of one class share a content type; an event is keyed by its text, which
 * data-class events build from their fields.
 */
fun AlbumEvent.contentType(): Any = this::class.java.name

fun AlbumEvent.key(): Any = toString()
