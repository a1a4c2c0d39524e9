package app.blocks

import app.album.db.VersionDaoHolder
import app.album.model.AlbumEntry

/**
 * The transaction deleteEntries runs for an entry once its options are deleted. Kind 23 is the only
 * kind built.
 */
class EntryTransactionBlock(private val kind: Int, private val dao: VersionDaoHolder, private val entry: AlbumEntry) : Runnable {
    override fun run() {
        when (kind) {
            23 -> TODO("EntryTransactionBlock kind 23: what deleteEntries writes for ${entry.entryId} after the delete is not in the first commit")
            else -> TODO("EntryTransactionBlock kind $kind")
        }
    }
}
