/*
 * Runs a prepared Room query against the album DAO's database and turns the rows into
 * AlbumEntityModel objects, either as a full list or as the first row only, depending on kind.
 * Each call() opens and closes its own cursor and leaves the query alone, so call() may run more
 * than once. The query is released only when the object is finalized. Column positions are looked
 * up by name on every call, then each row is decoded through ValueHelper for dates, state and
 * failure reason.
 */
package app.album.db;

import android.database.Cursor;

import album2.AlbumEntityModel;
import album2.AlbumFailureReason;
import album2.AlbumState;
import app.model2.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import fragment.tracking.ValueHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class AlbumQueryCallable implements Callable {
    // 0 loads every matching album, any other value loads only the first one (or null)
    public final int kind;
    public final AlbumDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Kind 0 yields a List and any other value a single model or null, so callers must cast the
     * Object from call() to match.
     */
    public AlbumQueryCallable(AlbumDao dao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The cursor is opened before the try, so if the query itself throws there is
                // nothing to close; everything after it is guarded by the finally.
                Cursor cursor = DBUtil.query(dao.database, this.query, false);
                try {
                    // Indexes are resolved once per call by column name, so the SELECT may list
                    // its columns in any order, but a missing column throws before any row is
                    // read.
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
                    int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int viewedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewed_by_user");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int totalMediasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_medias");
                    int coverCdnS3KeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_cdn_s3_key");
                    int lastFailingReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_failing_reason");
                    // Sized from the row count so the list need not grow while rows are added; an
                    // empty result returns this empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (true) {
                        // The loop ends only through this return, so case 0 never falls through
                        // into the single-row branch below.
                        if (!cursor.moveToNext()) {
                            return arrayList;
                        }
                        int localId = cursor.getInt(localIdIndex);
                        // remote_id, cover, rate and cover_cdn_s3_key are the only columns tested
                        // with isNull; the rest are read as present values.
                        String remoteId = cursor.isNull(remoteIdIndex) ? null : cursor.getString(remoteIdIndex);
                        String name = cursor.getString(nameIndex);
                        // created_at is stored as text and turned back into a Date by
                        // ValueHelper.parseDate, the reverse of the formatDate call used by the
                        // insert and update adapters.
                        Date createdAt = ValueHelper.parseDate(cursor.getString(createdAtIndex));
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        // The flag is stored as an integer: 0 reads as false and any other value,
                        // such as 1, as true.
                        boolean viewedByUser = cursor.getInt(viewedByUserIndex) != 0;
                        // Boxed so that a NULL rate stays null instead of becoming 0.
                        Integer rate = cursor.isNull(rateIndex) ? null : Integer.valueOf(cursor.getInt(rateIndex));
                        String userId = cursor.getString(userIdIndex);
                        String reference = cursor.getString(referenceIndex);
                        AlbumState status = ValueHelper.parseAlbumStatus(cursor.getString(stateIndex));
                        int totalMedias = cursor.getInt(totalMediasIndex);
                        String coverCdnS3Key = cursor.isNull(coverCdnS3KeyIndex) ? null : cursor.getString(coverCdnS3KeyIndex);
                        // state and last_failing_reason are stored as strings and mapped back to
                        // their enums by ValueHelper.
                        AlbumFailureReason lastFailingReason = ValueHelper.parseReason(cursor.getString(lastFailingReasonIndex));
                        AlbumEntityModel albumEntityModel = new AlbumEntityModel(localId, remoteId, name, createdAt, cover, viewedByUser, rate, userId, reference, status, totalMedias, coverCdnS3Key, lastFailingReason);
                        arrayList.add(albumEntityModel);
                    }
                } finally {
                    cursor.close();
                }
            }
            // Kind 1 and every other value share this branch, which reads at most one row.
            case 1:
            default: {
                Cursor cursor = DBUtil.query(dao.database, this.query, false);
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
                    int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int viewedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewed_by_user");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int totalMediasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_medias");
                    int coverCdnS3KeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_cdn_s3_key");
                    int lastFailingReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_failing_reason");
                    // Stays null when the query returns no rows.
                    AlbumEntityModel albumEntityModel = null;
                    // Only the first row is decoded; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int localId = cursor.getInt(localIdIndex);
                        String remoteId = cursor.isNull(remoteIdIndex) ? null : cursor.getString(remoteIdIndex);
                        String name = cursor.getString(nameIndex);
                        Date createdAt = ValueHelper.parseDate(cursor.getString(createdAtIndex));
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        boolean viewedByUser = cursor.getInt(viewedByUserIndex) != 0;
                        Integer rate = cursor.isNull(rateIndex) ? null : Integer.valueOf(cursor.getInt(rateIndex));
                        String userId = cursor.getString(userIdIndex);
                        String reference = cursor.getString(referenceIndex);
                        AlbumState status = ValueHelper.parseAlbumStatus(cursor.getString(stateIndex));
                        int totalMedias = cursor.getInt(totalMediasIndex);
                        String coverCdnS3Key = cursor.isNull(coverCdnS3KeyIndex) ? null : cursor.getString(coverCdnS3KeyIndex);
                        AlbumFailureReason lastFailingReason = ValueHelper.parseReason(cursor.getString(lastFailingReasonIndex));
                        albumEntityModel = new AlbumEntityModel(localId, remoteId, name, createdAt, cover, viewedByUser, rate, userId, reference, status, totalMedias, coverCdnS3Key, lastFailingReason);
                    }
                    return albumEntityModel;
                } finally {
                    // Runs on both the return and any exception thrown while decoding.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Returns the RoomSQLiteQuery to Room's pool only once this callable is finalized, so the
        // query stays usable for every call() until then.
        this.query.release();
    }
}
