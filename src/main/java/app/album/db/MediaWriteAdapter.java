package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import java.util.Date;

import fragment.tracking.ValueHelper;
import media.entity.MediaEntityModel;
import media.entity.MediaVersionEntityModel;

/** Insert adapter for media rows (variant 0) and media version rows (other variants). */
public final class MediaWriteAdapter extends s3.j {
    public final int variant;
    public final MediaDao store;

    public MediaWriteAdapter(MediaDao mediaDao, PersistentDataBase_Impl database, int variant) {
        super(database);
        this.variant = variant;
        this.store = mediaDao;
    }

    /**
     * Media rows use ABORT, so a row that breaks a uniqueness constraint fails the insert instead
     * of replacing a row. Version rows use REPLACE and overwrite.
     */
    @Override
    public final String c() {
        switch (this.variant) {
            case 0:
                // nullif(?, 0) lets SQLite assign the local id when it is 0
                return "INSERT OR ABORT INTO `media` (`local_id`,`remote_id`,`album_id`,`name`,`created_at`,`author`,`reference`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `media_version` (`remote_id`,`media_id`,`cdn_s3_key`,`order`,`date`,`tag`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void g(x3.j statement, Object entity) {
        String formattedDate;
        switch (this.variant) {
            case 0:
                MediaEntityModel mediaEntityModel = (MediaEntityModel) entity;
                // localId is bound as it is, including 0. The SQL, not this code, turns 0 into
                // NULL.
                statement.v(1, mediaEntityModel.localId);
                String remoteId = mediaEntityModel.remoteId;
                // Nullable fields bind NULL with n() instead of passing null to e(). name, author
                // and createdAt are bound without a null check.
                if (remoteId == null) {
                    statement.n(2);
                } else {
                    statement.e(2, remoteId);
                }
                statement.v(3, mediaEntityModel.albumId);
                statement.e(4, mediaEntityModel.name);
                // Dates are stored as text from ValueHelper.formatDate and read back with
                // ValueHelper.parseDate in MediaQueryTask, so the two formats must match.
                statement.e(5, ValueHelper.formatDate(mediaEntityModel.createdAt));
                statement.e(6, mediaEntityModel.author);
                String reference = mediaEntityModel.reference;
                if (reference == null) {
                    statement.n(7);
                } else {
                    statement.e(7, reference);
                }
                break;
            default:
                MediaVersionEntityModel mediaVersionEntityModel = (MediaVersionEntityModel) entity;
                statement.e(1, mediaVersionEntityModel.remoteId);
                statement.v(2, mediaVersionEntityModel.mediaId);
                statement.e(3, mediaVersionEntityModel.cdnS3Key);
                statement.v(4, mediaVersionEntityModel.order);
                // A null date stays null and is stored as NULL rather than formatted.
                Date date = mediaVersionEntityModel.date;
                if (date == null) {
                    formattedDate = null;
                } else {
                    formattedDate = ValueHelper.formatDate(date);
                }
                if (formattedDate == null) {
                    statement.n(5);
                } else {
                    statement.e(5, formattedDate);
                }
                String tag = mediaVersionEntityModel.tag;
                if (tag == null) {
                    statement.n(6);
                } else {
                    statement.e(6, tag);
                }
                break;
        }
    }
}
