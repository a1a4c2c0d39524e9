/*
 * Acts as the single update adapter for five tables: kind picks the UPDATE text in createQuery and
 * the matching branch in bind, which fills every SET placeholder and then repeats the row's key
 * for the WHERE clause. Its kind numbering differs from EntityInsertAdapter's: here 2 is media, 3
 * is referral_data and any other value is user. Field encoding follows the insert adapter, with
 * ValueHelper for dates, enums, lists and maps and kotlinx JSON for referees.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import album2.AlbumEntityModel;
import album2.AlbumInformationEntityModel;
import app.serial.ArrayListSerializer;
import app.serialization.SerializerUtils;
import app.serialization3.ReferralData;
import app.serialization3.ReferralEntry;
import app.user.User;
import androidx.room.EntityDeletionOrUpdateAdapter;
import fragment.tracking.ValueHelper;
import media.entity.MediaEntityModel;
import kotlinx.serialization.json.Json;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    // selects the table this adapter updates
    public final int kind;
    /**
     * Cast in bind to the DAO matching kind: 0 AlbumDao, 1 AlbumInformationDao, 2 MediaDao, 3
     * NetworkDaoHolder, any other ReferralDaoHolder; a mismatch throws ClassCastException.
     */
    public final Object owner;

    /**
     * The last placeholder is always the key, taken from the same field as the first, so the WHERE
     * finds the row by its current key and the SET writes that key back unchanged.
     */
    @Override
    public final void bind(SupportSQLiteStatement query, Object entity) {
        switch (kind) {
            // Album: 13 columns, then the key at 14; for example, localId 7 binds 7 at both 1 and
            // 14.
            case 0: { AlbumEntityModel album = (AlbumEntityModel) entity; query.bindLong(1, album.localId); if (album.remoteId == null) query.bindNull(2); else query.bindString(2, album.remoteId); query.bindString(3, album.name); AlbumDao ctx1 = (AlbumDao) owner; ValueHelper cache1 = ctx1.cache; query.bindString(4, ValueHelper.formatDate(album.createdAt)); if (album.cover == null) query.bindNull(5); else query.bindString(5, album.cover); query.bindLong(6, album.viewedByUser ? 1L : 0L); if (album.rate == null) query.bindNull(7); else query.bindLong(7, album.rate.intValue()); query.bindString(8, album.userId); query.bindString(9, album.reference); query.bindString(10, ValueHelper.albumStatusToString(album.status)); query.bindLong(11, album.totalMedias); if (album.coverCdnS3Key == null) query.bindNull(12); else query.bindString(12, album.coverCdnS3Key); query.bindString(13, ValueHelper.reasonToString(album.lastFailingReason)); query.bindLong(14, album.localId); break; }
            // The encoding matches the insert branch for the same table, plus the key id at 14.
            case 1: { AlbumInformationEntityModel ai = (AlbumInformationEntityModel) entity; query.bindLong(1, ai.id); query.bindString(2, ai.albumRemoteId); query.bindString(3, ai.mandateNumber); query.bindString(4, ai.address); query.bindString(5, ai.propertyType); query.bindDouble(6, ai.coordinatesLat); query.bindDouble(7, ai.coordinatesLong); query.bindDouble(8, ai.squareMeters); query.bindLong(9, ai.roomCount); query.bindLong(10, ai.bedroomCount); query.bindString(11, ai.description); AlbumInformationDao ctx2 = (AlbumInformationDao) owner; ValueHelper cache2 = ctx2.cache; query.bindString(12, ValueHelper.joinList(ai.selectedTags)); query.bindString(13, ValueHelper.mapToJson(ai.extraData)); query.bindLong(14, ai.id); break; }
            // Media: only remote_id and reference may be NULL; created_at is formatted by
            // ValueHelper and the key localId is repeated at 8.
            case 2: { MediaEntityModel media = (MediaEntityModel) entity; query.bindLong(1, media.localId); if (media.remoteId == null) query.bindNull(2); else query.bindString(2, media.remoteId); query.bindLong(3, media.albumId); query.bindString(4, media.name); MediaDao ctx5 = (MediaDao) owner; ValueHelper cache5 = ctx5.cache; query.bindString(5, ValueHelper.formatDate(media.createdAt)); query.bindString(6, media.author); if (media.reference == null) query.bindNull(7); else query.bindString(7, media.reference); query.bindLong(8, media.localId); break; }
            // Referral data: referees is always bound as JSON text, and id is repeated at 5.
            case 3: { ReferralData setter4 = (ReferralData) entity; query.bindLong(1, setter4.id); if (setter4.code == null) query.bindNull(2); else query.bindString(2, setter4.code); if (setter4.freeMonthsLeft == null) query.bindNull(3); else query.bindLong(3, setter4.freeMonthsLeft.intValue()); NetworkDaoHolder ctx8 = (NetworkDaoHolder) owner; ValueHelper cache8 = ctx8.listeners; String encoded4 = Json.Default.encodeToString(SerializerUtils.nullableSerializer(new ArrayListSerializer(ReferralEntry.Companion.serializer(), 0)), setter4.referees); query.bindString(4, encoded4); query.bindLong(5, setter4.id); break; }
            // User: the string id is repeated at 10 for the WHERE clause.
            default: { User item = (User) entity; query.bindString(1, item.id); if (item.reference == null) query.bindNull(2); else query.bindString(2, item.reference); query.bindString(3, item.email); query.bindString(4, item.firstname); query.bindString(5, item.lastname); if (item.phone == null) query.bindNull(6); else query.bindString(6, item.phone); ReferralDaoHolder ctx11 = (ReferralDaoHolder) owner; ValueHelper cache11 = ctx11.listeners; query.bindString(7, ValueHelper.joinList(item.roles)); query.bindString(8, item.countryCode); query.bindString(9, item.locale); query.bindString(10, item.id); break; }
        }
    }


    /**
     * kind and owner are fixed at construction; the database goes to
     * EntityDeletionOrUpdateAdapter, which prepares the statement from createQuery.
     */
    public EntityUpdateAdapter(Object owner, PersistentDataBase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: return "UPDATE `album` SET `local_id` = ?,`remote_id` = ?,`name` = ?,`created_at` = ?,`cover` = ?,`viewed_by_user` = ?,`rate` = ?,`user_id` = ?,`reference` = ?,`state` = ?,`total_medias` = ?,`cover_cdn_s3_key` = ?,`last_failing_reason` = ? WHERE `local_id` = ?";
            case 1: return "UPDATE `album_information` SET `id` = ?,`album_remote_id` = ?,`mandate_number` = ?,`address` = ?,`property_type` = ?,`coordinates_lat` = ?,`coordinates_long` = ?,`square_meters` = ?,`room_count` = ?,`bedroom_count` = ?,`description` = ?,`selected_tags` = ?,`extra_data` = ? WHERE `id` = ?";
            // OR ABORT spells out SQLite's default conflict action, so a constraint violation
            // cancels this statement's changes and raises an error.
            case 2: return "UPDATE OR ABORT `media` SET `local_id` = ?,`remote_id` = ?,`album_id` = ?,`name` = ?,`created_at` = ?,`author` = ?,`reference` = ? WHERE `local_id` = ?";
            case 3: return "UPDATE `referral_data` SET `id` = ?,`code` = ?,`free_months_left` = ?,`referees` = ? WHERE `id` = ?";
            default: return "UPDATE `user` SET `id` = ?,`reference` = ?,`email` = ?,`firstname` = ?,`lastname` = ?,`phone` = ?,`roles` = ?,`country_code` = ?,`locale` = ? WHERE `id` = ?";
        }
    }
}
