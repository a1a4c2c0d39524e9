package app.repository

import media3.MediaDomainModel

/** The media store's write side: stores medias with their versions (app.sync2.RecordMapper). */
interface MediaRepository {
    /** Inserts or updates each media and its versions; with isSync the stored versions are replaced. */
    suspend fun toGroups(mediaList: ArrayList<MediaDomainModel>, is_sync: Boolean)
}
