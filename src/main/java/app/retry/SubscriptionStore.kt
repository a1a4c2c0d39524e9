package app.retry

import app.album.db.ZenraNexBatchDao
import app.source.LicenceLocalSource

/**
 * The licence local source: LicenceFetcher writes the licence row through [dao] (`license` table).
 */
class SubscriptionStore(@JvmField val dao: ZenraNexBatchDao) : LicenceLocalSource
