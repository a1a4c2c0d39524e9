package app.album.model

/**
 * An entry AbstractStreamDecoder.deleteEntries deletes the options of: entryId is the local id of
 * its media to ingest (the `media_to_ingest_local_id` of its options).
 */
class AlbumEntry(val entryId: Int)
