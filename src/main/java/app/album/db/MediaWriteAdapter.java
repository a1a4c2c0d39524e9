/*
 * Gives Room's EntityInsertionAdapter the insert text and the binding code for one of two tables,
 * picked by a fixed variant. Variant 0 writes a MediaEntityModel into media and aborts on a
 * constraint conflict. Any other variant writes a MediaVersionEntityModel into media_version and
 * replaces a conflicting row. Dates are stored as text from ValueHelper.formatDate, and nullable
 * fields are bound as SQL NULL explicitly.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import java.util.Date;

import fragment.tracking.ValueHelper;
import media.entity.MediaEntityModel;
import media.entity.MediaVersionEntityModel;

/** Insert adapter for media rows (variant 0) and media version rows (other variants). */
public final class MediaWriteAdapter extends androidx.room.EntityInsertionAdapter {
    public final int variant;
    public final MediaDao store;

    public MediaWriteAdapter(MediaDao mediaDao, PersistentDataBase_Impl database, int variant) {
        super(database);
        this.variant = variant;
        this.store = mediaDao;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // nullif(?, 0) lets SQLite assign the local id when it is 0
                return "INSERT OR ABORT INTO `media` (`local_id`,`remote_id`,`album_id`,`name`,`created_at`,`author`,`reference`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `media_version` (`remote_id`,`media_id`,`cdn_s3_key`,`order`,`date`,`tag`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Declared outside the switch but used only by the version branch, where it stays null
        // whenever the version has no date.
        String formattedDate;
        switch (this.variant) {
            case 0:
                MediaEntityModel mediaEntityModel = (MediaEntityModel) entity;
                statement.bindLong(1, mediaEntityModel.localId);
                String remoteId = mediaEntityModel.remoteId;
                // remote_id and reference may be absent, so they get bindNull. name and author go
                // through bindString and must be non-null.
                if (remoteId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, remoteId);
                }
                statement.bindLong(3, mediaEntityModel.albumId);
                statement.bindString(4, mediaEntityModel.name);
                // createdAt is required, because it is formatted without a null check.
                statement.bindString(5, ValueHelper.formatDate(mediaEntityModel.createdAt));
                statement.bindString(6, mediaEntityModel.author);
                String reference = mediaEntityModel.reference;
                if (reference == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, reference);
                }
                break;
            default:
                MediaVersionEntityModel mediaVersionEntityModel = (MediaVersionEntityModel) entity;
                // remote_id and cdn_s3_key go through bindString, so they must be non-null.
                statement.bindString(1, mediaVersionEntityModel.remoteId);
                statement.bindLong(2, mediaVersionEntityModel.mediaId);
                statement.bindString(3, mediaVersionEntityModel.cdnS3Key);
                statement.bindLong(4, mediaVersionEntityModel.order);
                // For example, a version with no date and tag "cover" binds NULL at placeholder 5
                // and "cover" at 6. The second null check also covers the case where formatDate
                // itself returns null.
                Date date = mediaVersionEntityModel.date;
                if (date == null) {
                    formattedDate = null;
                } else {
                    formattedDate = ValueHelper.formatDate(date);
                }
                if (formattedDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, formattedDate);
                }
                String tag = mediaVersionEntityModel.tag;
                if (tag == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tag);
                }
                break;
        }
    }
}
