/*
 * Reads and writes media rows, their versions and their ratings against the database the DAO is
 * constructed with. upsertMediaList takes each incoming media item through an existence check. It
 * then either updates the stored row or inserts a new one, points the item's versions at the
 * resulting local id, and returns those ids in input order. loadRatingsByVersionId fills rating
 * lists that the caller owns, keyed by version remote id, and splits large key sets into batches
 * before querying. The write adapters are built once in init from the same database.
 */
package app.album.db

import android.database.Cursor
import android.os.CancellationSignal
import app.util3.DeleteStatementFactory
import app.util3.EntityInsertAdapter
import app.util3.MediaRemoteIdFactory
import N3.l_2
import androidx.room.EntityUpsertionAdapter
import com.cyvinor.realtors.persistence.PersistentDataBase_Impl
import fragment.tracking.ValueHelper
import k0.e_2
import media.entity.MediaEntityModel
import media.entity.MediaRatingEntityModel
import media.entity.MediaVersionEntityModel
import app.model2.E0_2
import app.model2.G0_2
import app.model2.K0_2
import app.model2.V0_2
import k0.g
import k0.j
import s3.b
import s3.e
import s3.v
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The single database instance is passed to every query and write task below.
 */
public class MediaDao(
  @JvmField val database: PersistentDataBase_Impl,
) {
  @JvmField val cache: ValueHelper = ValueHelper(15)

  @JvmField val insertAdapter: MediaWriteAdapter

  @JvmField val mediaVersionInsertAdapter: MediaWriteAdapter

  @JvmField val deleteAdapter: EntityUpdateAdapter

  @JvmField val mediaAdapter: EntityInsertAdapter

  @JvmField val ratingAdapter: EntityInsertAdapter

  @JvmField val clearAdapter: MediaDeleteStatement

  @JvmField val removeAdapter: MediaDeleteStatement

  @JvmField val ratingUpsertAdapter: EntityUpsertionAdapter<Any>
  /**
   * The trailing numbers select which variant each adapter class builds, so two fields of the same
   * class (for example clearAdapter and removeAdapter) differ only by that argument.
   */
  init {
    this.insertAdapter = MediaWriteAdapter(this, database, 0)
    this.mediaVersionInsertAdapter = MediaWriteAdapter(this, database, 1)
    this.deleteAdapter = EntityUpdateAdapter(this, database, 2)
    this.mediaAdapter = EntityInsertAdapter(database, 28)
    this.ratingAdapter = EntityInsertAdapter(database, 29)
    this.clearAdapter = MediaDeleteStatement(database, 0)
    this.removeAdapter = MediaDeleteStatement(database, 1)
    this.ratingUpsertAdapter = l_2(18, DeleteStatementFactory(database, 11), MediaRemoteIdFactory(database, 2))
  }

  /**
   * Items are handled one after another, and the result holds one local id per input item in the
   * same order; an empty list gives an empty result.
   */
  suspend fun upsertMediaList(list: ArrayList<MediaWithVersions>, isTransactionEnabled: Boolean): List<Int> = list.map { item ->
    val media: MediaEntityModel = item.media
    val versions: List<MediaVersionEntityModel> = item.versions as List<MediaVersionEntityModel>
    // Null identifiers are replaced by strings so that all three parameters of the existence query
    // can be bound.
    val remoteId: String = media.remoteId ?: ""
    val reference: String = media.reference ?: ""
    val localId: Int = media.localId
    // Check whether the media is already stored under any of its identifiers
    val existsQuery = s3.z.b(3, "SELECT EXISTS(SELECT * FROM media WHERE remote_id = ? OR local_id = ? OR reference = ?)")
    existsQuery.e(1, remoteId)
    existsQuery.v(2, localId.toLong())
    existsQuery.e(3, reference)
    val exists = V0_2.g(database, CancellationSignal(), MediaQueryTask(this, existsQuery, 0)) as Boolean
    val saved: MediaEntityModel
    // When a row exists, up to three lookups run in a fixed priority order; if none of them
    // returns a row, the !! below throws and the mapping stops.
    if (exists) {
      // Resolve the stored row by remote id, then reference, then local id
      val byRemoteIdQuery = s3.z.b(1, "SELECT * FROM media WHERE remote_id = ?")
      byRemoteIdQuery.e(1, remoteId)
      var found = V0_2.g(database, CancellationSignal(), MediaQueryTask(this, byRemoteIdQuery, 2)) as MediaEntityModel?
      if (found == null) {
        val byReferenceQuery = s3.z.b(1, "SELECT * FROM media WHERE reference = ?")
        byReferenceQuery.e(1, reference)
        found = V0_2.g(database, CancellationSignal(), MediaQueryTask(this, byReferenceQuery, 3)) as MediaEntityModel?
        if (found == null) {
          val byLocalIdQuery = s3.z.b(1, "SELECT * FROM media WHERE local_id = ?")
          byLocalIdQuery.v(1, localId.toLong())
          found = V0_2.g(database, CancellationSignal(), MediaQueryTask(this, byLocalIdQuery, 1)) as MediaEntityModel?
        }
      }
      // The incoming fields are kept, but the stored localId is taken so that the write targets
      // the existing row instead of adding one.
      saved = media.copy(localId = found!!.localId)
      V0_2.h(database, EntityWriteTask(this, saved, 1))
    } else {
      // The write result is narrowed from Long to Int; for example 42L becomes 42, and values
      // beyond Int range wrap.
      val insertedId: Int = (V0_2.h(database, EntityWriteTask(this, media, 0)) as Number).toLong().toInt()
      val byLocalIdQuery = s3.z.b(1, "SELECT * FROM media WHERE local_id = ?")
      byLocalIdQuery.v(1, insertedId.toLong())
      // The row is re-read by its new id so that saved reflects what is stored rather than the
      // input object.
      saved = V0_2.g(database, CancellationSignal(), MediaQueryTask(this, byLocalIdQuery, 1)) as MediaEntityModel
    }
    if (isTransactionEnabled) {
      V0_2.h(database, IdUpdateTask(this, saved.localId, 0))
    }
    for (version in versions) {
      // Each version is rebound to the saved localId before writing, so versions always follow the
      // resolved row even when the input carried another id.
      val updatedVersion = version.copy(mediaId = saved.localId)
      V0_2.h(database, java.util.concurrent.Callable { mediaVersionInsertAdapter.insert(updatedVersion) })
    }
    saved.localId
  }

  /**
   * Rows are appended into the ArrayList values already in map and nothing is returned; an empty
   * map does no work.
   */
  fun loadRatingsByVersionId(map: e_2<String, ArrayList<MediaRatingEntityModel>>) {
    if (map.isEmpty()) {
      return
    }
    // Batches are capped at 999 keys, which is SQLite's default bound-parameter limit. For
    // example, 2,100 keys run as 999, 999 and 102. Each recursive call holds at most 999 keys and
    // so takes the query path.
    if (map.size > 999) {
      // Process the keys in chunks of at most 999
      val _tmpInnerMap: e_2<String, ArrayList<MediaRatingEntityModel>> = e_2(999)
      var _containerCount: Int = 0
      var _tmpIndex: Int = 0
      val _limit: Int = map.size
      while (_tmpIndex < _limit) {
        val _tmpKey: String = map.g(_tmpIndex)
        val _tmpValue: ArrayList<MediaRatingEntityModel> = map.j(_tmpIndex)
        // The inner map holds the same list objects as the outer map, so rows added during a
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_tmpKey, _tmpValue)
        _tmpIndex++
        _containerCount++
        if (_containerCount == 999) {
          loadRatingsByVersionId(_tmpInnerMap)
          // The inner map is cleared only after the recursive call returns, so it can be reused
          // for the next batch.
          _tmpInnerMap.clear()
          _containerCount = 0
        }
      }
      if (_containerCount > 0) {
        loadRatingsByVersionId(_tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = F3.e_2.l("SELECT `id`,`version_remote_id`,`positive_rating`,`negative_rating` FROM `media_rating` WHERE `version_remote_id` IN (")
    val _inputSize: Int = map.keys.size
    K0_2.a(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: s3.z = s3.z.b(_inputSize, _sql)
    var _argIndex: Int = 1
    // Arguments bind from index 1, one per key, in key order.
    for (_item: String in map.keys) {
      _stmt.e(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = G0_2.l(database, _stmt, false)
    try {
      val _cursorIndexOfVersionRemoteId: Int = E0_2.g(_cursor, "version_remote_id")
      // If the key column is absent, the method returns early, the lists stay unchanged, and
      // finally still closes the cursor.
      if (_cursorIndexOfVersionRemoteId == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _key: String = _cursor.getString(_cursorIndexOfVersionRemoteId)
        val _tmpRelation: ArrayList<MediaRatingEntityModel>? = map.get(_key)
        // Rows whose key has no list in map are skipped.
        if (_tmpRelation != null) {
          val _item_1: MediaRatingEntityModel
          val _tmpId: Int
          // Columns are read by position 0 to 3, in the order of the SELECT list.
          _tmpId = _cursor.getInt(0)
          val _tmpVersionRemoteId: String
          _tmpVersionRemoteId = _cursor.getString(1)
          val _tmpPositiveRating: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(2)
          // Any nonzero stored value maps to true; for example 2 becomes true and 0 becomes false.
          _tmpPositiveRating = _tmp != 0
          val _tmpNegativeRating: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(3)
          _tmpNegativeRating = _tmp_1 != 0
          _item_1 = MediaRatingEntityModel(
            id = _tmpId,
            versionRemoteId = _tmpVersionRemoteId,
            positiveRating = _tmpPositiveRating,
            negativeRating = _tmpNegativeRating,
          )
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  companion object {
    /**
     * upsertMediaList called the way a merged lambda calls a suspend function (ContentLayoutAction
     * kind 2, from RecordMapper): the DAO, the media with their versions, the flag and the caller's
     * continuation; returns the result or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleBookmark(dao: MediaDao, list: ArrayList<*>, isTransactionEnabled: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
      (suspend { dao.upsertMediaList(list as ArrayList<MediaWithVersions>, isTransactionEnabled) })
        .startCoroutineUninterceptedOrReturn(continuation)
  }
}
