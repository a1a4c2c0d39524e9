/*
 * Reads the result of a prepared RoomSQLiteQuery from a MediaDao's database and maps it into one
 * of several shapes chosen by a fixed kind. The result is a Boolean, a single MediaEntityModel or
 * null, a list of MediaEntityModel, a list of MediaVersionEntityModel, or a list of versions each
 * paired with a rating list. Every branch opens a cursor through G0_2.l and closes it in a finally
 * block. Kinds 0 to 3 also release the query when call ends, while kinds 4 to 7 keep it until
 * finalize.
 */
package app.album.db;

import android.database.Cursor;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import fragment.tracking.ValueHelper;
import media.entity.MediaEntityModel;
import media.entity.MediaVersionEntityModel;
import media.entity.MediaVersionsWithRatingDataModel;
import app.model2.E0_2;
import app.model2.G0_2;

/** Runs a media or media version query; {@code kind} selects how the cursor is read. */
public final class MediaQueryTask implements Callable {
    /**
     * Selects both the branch in call and whether finalize releases the query. All values above 6
     * read media versions through the last branch.
     */
    public final int kind;
    public final MediaDao store;
    /**
     * Owned by this task once passed in. It is released either at the end of call (kinds 0 to 3)
     * or in finalize (kinds 4 to 7), and must not be executed after that.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public MediaQueryTask(MediaDao mediaDao, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.store = mediaDao;
        this.query = query;
    }

    // Kinds 4 to 7 do not release the query after reading, so it is released here
    @Override
    public void finalize() throws Throwable {
        // For these kinds the query is released when the garbage collector finalizes the task, so
        // the timing of the release cannot be predicted.
        switch (this.kind) {
            case 4:
                this.query.release();
                break;
            case 5:
                this.query.release();
                break;
            case 6:
                this.query.release();
                break;
            case 7:
                this.query.release();
                break;
            // Kinds 0 to 3 release the query inside call, so here they only defer to the
            // superclass.
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PersistentDataBase_Impl database = this.store.database;
                androidx.room.RoomSQLiteQuery query = this.query;
                // The third argument to G0_2.l is false here and in every branch except kind 6,
                // which passes true.
                Cursor cursor = G0_2.l(database, query, false);
                try {
                    // Reads column 0 of the first row as a flag. A value of 1 or 3 gives TRUE and
                    // 0 gives FALSE, and an empty result also gives FALSE rather than null.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    // Released in the finally block after the cursor is closed, so this task must
                    // be called at most once.
                    query.release();
                }
            }
            case 1: {
                PersistentDataBase_Impl database = this.store.database;
                androidx.room.RoomSQLiteQuery query = this.query;
                Cursor cursor = G0_2.l(database, query, false);
                try {
                    // Column positions are resolved by name once, before any row is read, so the
                    // column order in the query's SELECT does not matter.
                    int localIdIndex = E0_2.h(cursor, "local_id");
                    int remoteIdIndex = E0_2.h(cursor, "remote_id");
                    int albumIdIndex = E0_2.h(cursor, "album_id");
                    int nameIndex = E0_2.h(cursor, "name");
                    int createdAtIndex = E0_2.h(cursor, "created_at");
                    int authorIndex = E0_2.h(cursor, "author");
                    int referenceIndex = E0_2.h(cursor, "reference");
                    MediaEntityModel media = null;
                    // Only the first row is mapped. With no rows the method returns null, and any
                    // further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int localId = cursor.getInt(localIdIndex);
                        // remote_id and reference may be NULL and are checked first, while name,
                        // author and created_at are read directly.
                        String remoteId = cursor.isNull(remoteIdIndex) ? null : cursor.getString(remoteIdIndex);
                        int albumId = cursor.getInt(albumIdIndex);
                        String name = cursor.getString(nameIndex);
                        // created_at is stored as text and is turned back into a Date by
                        // ValueHelper.parseDate.
                        Date createdAt = ValueHelper.parseDate(cursor.getString(createdAtIndex));
                        String author = cursor.getString(authorIndex);
                        String reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                        media = new MediaEntityModel(localId, remoteId, albumId, name, createdAt, author, reference);
                    }
                    return media;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 2: {
                PersistentDataBase_Impl database = this.store.database;
                androidx.room.RoomSQLiteQuery query = this.query;
                Cursor cursor = G0_2.l(database, query, false);
                try {
                    // Kinds 1, 2 and 3 read the cursor in the same way and differ only in the
                    // query each caller passes in.
                    int localIdIndex = E0_2.h(cursor, "local_id");
                    int remoteIdIndex = E0_2.h(cursor, "remote_id");
                    int albumIdIndex = E0_2.h(cursor, "album_id");
                    int nameIndex = E0_2.h(cursor, "name");
                    int createdAtIndex = E0_2.h(cursor, "created_at");
                    int authorIndex = E0_2.h(cursor, "author");
                    int referenceIndex = E0_2.h(cursor, "reference");
                    MediaEntityModel media = null;
                    if (cursor.moveToFirst()) {
                        int localId = cursor.getInt(localIdIndex);
                        String remoteId = cursor.isNull(remoteIdIndex) ? null : cursor.getString(remoteIdIndex);
                        int albumId = cursor.getInt(albumIdIndex);
                        String name = cursor.getString(nameIndex);
                        Date createdAt = ValueHelper.parseDate(cursor.getString(createdAtIndex));
                        String author = cursor.getString(authorIndex);
                        String reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                        media = new MediaEntityModel(localId, remoteId, albumId, name, createdAt, author, reference);
                    }
                    return media;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 3: {
                PersistentDataBase_Impl database = this.store.database;
                androidx.room.RoomSQLiteQuery query = this.query;
                Cursor cursor = G0_2.l(database, query, false);
                try {
                    int localIdIndex = E0_2.h(cursor, "local_id");
                    int remoteIdIndex = E0_2.h(cursor, "remote_id");
                    int albumIdIndex = E0_2.h(cursor, "album_id");
                    int nameIndex = E0_2.h(cursor, "name");
                    int createdAtIndex = E0_2.h(cursor, "created_at");
                    int authorIndex = E0_2.h(cursor, "author");
                    int referenceIndex = E0_2.h(cursor, "reference");
                    MediaEntityModel media = null;
                    if (cursor.moveToFirst()) {
                        int localId = cursor.getInt(localIdIndex);
                        String remoteId = cursor.isNull(remoteIdIndex) ? null : cursor.getString(remoteIdIndex);
                        int albumId = cursor.getInt(albumIdIndex);
                        String name = cursor.getString(nameIndex);
                        Date createdAt = ValueHelper.parseDate(cursor.getString(createdAtIndex));
                        String author = cursor.getString(authorIndex);
                        String reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                        media = new MediaEntityModel(localId, remoteId, albumId, name, createdAt, author, reference);
                    }
                    return media;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 4: {
                // Same single-row mapping as kinds 1 to 3, but the query is not released here, so
                // call can run again on the same task.
                Cursor cursor = G0_2.l(this.store.database, this.query, false);
                try {
                    int localIdIndex = E0_2.h(cursor, "local_id");
                    int remoteIdIndex = E0_2.h(cursor, "remote_id");
                    int albumIdIndex = E0_2.h(cursor, "album_id");
                    int nameIndex = E0_2.h(cursor, "name");
                    int createdAtIndex = E0_2.h(cursor, "created_at");
                    int authorIndex = E0_2.h(cursor, "author");
                    int referenceIndex = E0_2.h(cursor, "reference");
                    MediaEntityModel media = null;
                    if (cursor.moveToFirst()) {
                        int localId = cursor.getInt(localIdIndex);
                        String remoteId = cursor.isNull(remoteIdIndex) ? null : cursor.getString(remoteIdIndex);
                        int albumId = cursor.getInt(albumIdIndex);
                        String name = cursor.getString(nameIndex);
                        Date createdAt = ValueHelper.parseDate(cursor.getString(createdAtIndex));
                        String author = cursor.getString(authorIndex);
                        String reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                        media = new MediaEntityModel(localId, remoteId, albumId, name, createdAt, author, reference);
                    }
                    return media;
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                Cursor cursor = G0_2.l(this.store.database, this.query, false);
                try {
                    int localIdIndex = E0_2.h(cursor, "local_id");
                    int remoteIdIndex = E0_2.h(cursor, "remote_id");
                    int albumIdIndex = E0_2.h(cursor, "album_id");
                    int nameIndex = E0_2.h(cursor, "name");
                    int createdAtIndex = E0_2.h(cursor, "created_at");
                    int authorIndex = E0_2.h(cursor, "author");
                    int referenceIndex = E0_2.h(cursor, "reference");
                    // Sized from the cursor's row count. An empty result yields an empty list,
                    // never null.
                    ArrayList mediaList = new ArrayList(cursor.getCount());
                    // Calling moveToNext from the cursor's starting position before the first row
                    // visits every row, and each row becomes one MediaEntityModel in cursor order.
                    while (cursor.moveToNext()) {
                        int localId = cursor.getInt(localIdIndex);
                        String remoteId = cursor.isNull(remoteIdIndex) ? null : cursor.getString(remoteIdIndex);
                        int albumId = cursor.getInt(albumIdIndex);
                        String name = cursor.getString(nameIndex);
                        // Each entity is built in one expression with the same null checks as the
                        // single-row kinds: remote_id and reference are nullable, and created_at
                        // is parsed from text.
                        mediaList.add(new MediaEntityModel(localId, remoteId, albumId, name, ValueHelper.parseDate(cursor.getString(createdAtIndex)), cursor.getString(authorIndex), cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex)));
                    }
                    return mediaList;
                } finally {
                    cursor.close();
                }
            }
            case 6: {
                MediaDao mediaDao = this.store;
                androidx.room.RoomDatabase database = mediaDao.database;
                // Both passes over the cursor and the rating lookup run inside one transaction,
                // which is marked successful only after every row is mapped. The cursor's try is
                // nested inside, so the cursor is closed before endTransaction.
                database.beginTransaction();
                try {
                    Cursor cursor = G0_2.l(database, this.query, true);
                    try {
                        // Positions for the media_version columns, the same six that the last
                        // branch reads.
                        int remoteIdIndex = E0_2.h(cursor, "remote_id");
                        int mediaIdIndex = E0_2.h(cursor, "media_id");
                        int cdnS3KeyIndex = E0_2.h(cursor, "cdn_s3_key");
                        int orderIndex = E0_2.h(cursor, "order");
                        int dateIndex = E0_2.h(cursor, "date");
                        int tagIndex = E0_2.h(cursor, "tag");
                        // Collect the version ids first so their ratings can be loaded in one pass
                        androidx.collection.ArrayMap ratingsByVersionId = new androidx.collection.ArrayMap(0);
                        while (cursor.moveToNext()) {
                            String versionId = cursor.getString(remoteIdIndex);
                            // A remote_id that appears on several rows gets a single list, so the
                            // map holds each id once. For example, rows v1, v2, v1 give the keys
                            // v1 and v2.
                            if (!ratingsByVersionId.containsKey(versionId)) {
                                ratingsByVersionId.put(versionId, new ArrayList());
                            }
                        }
                        // Rewinds to the position before the first row. Without this, the second
                        // while loop would start past the end and return an empty list.
                        cursor.moveToPosition(-1);
                        // Called with every version id already present as a key, each mapped to an
                        // empty ArrayList, before any version object is built.
                        mediaDao.loadRatingsByVersionId(ratingsByVersionId);
                        ArrayList versions = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String remoteId = cursor.getString(remoteIdIndex);
                            int mediaId = cursor.getInt(mediaIdIndex);
                            String cdnS3Key = cursor.getString(cdnS3KeyIndex);
                            int order = cursor.getInt(orderIndex);
                            String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                            // date may be NULL, and then it stays null instead of going through
                            // ValueHelper.parseDate; tag is handled the same way.
                            Date date = dateText == null ? null : ValueHelper.parseDate(dateText);
                            MediaVersionEntityModel version = new MediaVersionEntityModel(remoteId, mediaId, cdnS3Key, order, date, cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex));
                            // The list is looked up by the row's remote_id in the same map, so in
                            // the v1, v2, v1 example the first and third results share one list
                            // object.
                            ArrayList ratings = (ArrayList) ratingsByVersionId.get(cursor.getString(remoteIdIndex));
                            versions.add(new MediaVersionsWithRatingDataModel(version, ratings));
                        }
                        database.setTransactionSuccessful();
                        return versions;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Reads version rows with no ratings and no transaction, and leaves the query for
                // finalize to release.
                Cursor cursor = G0_2.l(this.store.database, this.query, false);
                try {
                    int remoteIdIndex = E0_2.h(cursor, "remote_id");
                    int mediaIdIndex = E0_2.h(cursor, "media_id");
                    int cdnS3KeyIndex = E0_2.h(cursor, "cdn_s3_key");
                    int orderIndex = E0_2.h(cursor, "order");
                    int dateIndex = E0_2.h(cursor, "date");
                    int tagIndex = E0_2.h(cursor, "tag");
                    ArrayList versions = new ArrayList(cursor.getCount());
                    // Each row becomes one MediaVersionEntityModel in cursor order, and an empty
                    // cursor returns an empty list.
                    while (cursor.moveToNext()) {
                        String remoteId = cursor.getString(remoteIdIndex);
                        int mediaId = cursor.getInt(mediaIdIndex);
                        String cdnS3Key = cursor.getString(cdnS3KeyIndex);
                        int order = cursor.getInt(orderIndex);
                        String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        versions.add(new MediaVersionEntityModel(remoteId, mediaId, cdnS3Key, order, dateText == null ? null : ValueHelper.parseDate(dateText), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex)));
                    }
                    return versions;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
