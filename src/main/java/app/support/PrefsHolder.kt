package app.support

import app.album.db.ZenraNexDao

/**
 * The local media-to-ingest data the processing steps read (compression, room classification):
 * the files of one media to ingest, from the media_ingest DAO.
 */
class PrefsHolder(@JvmField val database: ZenraNexDao)
