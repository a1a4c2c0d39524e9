/*
 * Acts as the single insert adapter for six tables: kind picks both the SQL text in createQuery
 * and the way bind copies an entity's fields into that statement's placeholders. The two switches
 * must stay aligned, because each bind branch fills exactly the placeholders of the matching
 * INSERT, in the same column order. Dates, enums, lists and maps become strings through
 * ValueHelper, and the list fields of licenses and referrals are encoded as JSON with
 * kotlinx.serialization. The DAOs pass themselves as owner and pair it with EntityUpdateAdapter in
 * an EntityUpsertionAdapter.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import album2.AlbumEntityModel;
import album2.AlbumInformationEntityModel;
import app.billing2.License;
import app.billing2.LicenseBenefits;
import app.credits.CreditsEntityModel;
import app.serial.ArrayListSerializer;
import app.serialization.SerializerUtils;
import app.serialization3.ReferralData;
import app.serialization3.ReferralEntry;
import app.user.User;
import androidx.room.EntityInsertionAdapter;
import fragment.tracking.ValueHelper;
import kotlinx.serialization.json.Json;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

public final class EntityInsertAdapter extends EntityInsertionAdapter {

    // selects the table this adapter inserts into
    public final int kind;
    /**
     * The bind cast for each kind: 0 AlbumDao, 1 AlbumInformationDao, 2 ZenraNexDao2, 3
     * ZenraNexBatchDao, 4 NetworkDaoHolder, any other ReferralDaoHolder. A mismatch throws
     * ClassCastException.
     */
    public final Object owner;

    /**
     * Placeholders are numbered from 1; each nullable field is checked and bound with bindNull
     * when absent, while the other fields are bound without a check.
     */
    @Override
    public final void bind(SupportSQLiteStatement query, Object entity) {
        switch (kind) {
            // Album rows: the date, state and failure reason go through ValueHelper string
            // formatters, viewed_by_user becomes 1 or 0, and rate is bound as a long only when
            // present.
            case 0: { AlbumEntityModel album = (AlbumEntityModel) entity; query.bindLong(1, album.localId); if (album.remoteId == null) query.bindNull(2); else query.bindString(2, album.remoteId); query.bindString(3, album.name); AlbumDao ctx1 = (AlbumDao) owner; ValueHelper cache1 = ctx1.cache; query.bindString(4, ValueHelper.formatDate(album.createdAt)); if (album.cover == null) query.bindNull(5); else query.bindString(5, album.cover); query.bindLong(6, album.viewedByUser ? 1L : 0L); if (album.rate == null) query.bindNull(7); else query.bindLong(7, album.rate.intValue()); query.bindString(8, album.userId); query.bindString(9, album.reference); query.bindString(10, ValueHelper.albumStatusToString(album.status)); query.bindLong(11, album.totalMedias); if (album.coverCdnS3Key == null) query.bindNull(12); else query.bindString(12, album.coverCdnS3Key); query.bindString(13, ValueHelper.reasonToString(album.lastFailingReason)); break; }
            // Album information: latitude, longitude and square meters are bound as doubles,
            // selected tags are joined into one string, and extra data is written as JSON by
            // mapToJson.
            case 1: { AlbumInformationEntityModel ai = (AlbumInformationEntityModel) entity; query.bindLong(1, ai.id); query.bindString(2, ai.albumRemoteId); query.bindString(3, ai.mandateNumber); query.bindString(4, ai.address); query.bindString(5, ai.propertyType); query.bindDouble(6, ai.coordinatesLat); query.bindDouble(7, ai.coordinatesLong); query.bindDouble(8, ai.squareMeters); query.bindLong(9, ai.roomCount); query.bindLong(10, ai.bedroomCount); query.bindString(11, ai.description); AlbumInformationDao ctx2 = (AlbumInformationDao) owner; ValueHelper cache2 = ctx2.cache; query.bindString(12, ValueHelper.joinList(ai.selectedTags)); query.bindString(13, ValueHelper.mapToJson(ai.extraData)); break; }
            // Credits: a null nextRenewDate skips formatting and binds NULL, so only a present
            // date reaches ValueHelper.formatDate.
            case 2: { CreditsEntityModel setter = (CreditsEntityModel) entity; query.bindLong(1, setter.id); Date date1 = setter.nextRenewDate; String str3; if (date1 == null) { str3 = null; } else { ZenraNexDao2 ctx3 = (ZenraNexDao2) owner; ValueHelper cache3 = ctx3.converters; str3 = ValueHelper.formatDate(date1); } if (str3 == null) query.bindNull(2); else query.bindString(2, str3); if (setter.propertyCount == null) query.bindNull(3); else query.bindLong(3, setter.propertyCount.intValue()); break; }
            // License: premium_benefits is always bound as a string because the nullable
            // serializer encodes a null list as the JSON text null; the cancel flag maps true to
            // 1, false to 0 and null to NULL.
            case 3: { License lic = (License) entity; query.bindLong(1, lic.id); if (lic.type == null) query.bindNull(2); else query.bindString(2, lic.type); ZenraNexBatchDao ctx4 = (ZenraNexBatchDao) owner; ValueHelper cache4 = ctx4.converters; Date date2 = lic.expirationDate; String str4 = null; if (date2 == null) { str4 = null; } else { cache4 = ctx4.converters; str4 = ValueHelper.formatDate(date2); } if (str4 == null) query.bindNull(3); else query.bindString(3, str4); if (lic.freeTrialTotalPeriodInDays == null) query.bindNull(4); else query.bindLong(4, lic.freeTrialTotalPeriodInDays.intValue()); if (lic.freeTrialTotalPropertyCredits == null) query.bindNull(5); else query.bindLong(5, lic.freeTrialTotalPropertyCredits.intValue()); ValueHelper cache5 = ctx4.converters; String encoded1 = Json.Default.encodeToString(SerializerUtils.nullableSerializer(new ArrayListSerializer(LicenseBenefits.Companion.serializer(), 0)), lic.premiumBenefits); query.bindString(6, encoded1); if (lic.subscriptionName == null) query.bindNull(7); else query.bindString(7, lic.subscriptionName); Boolean flag = lic.isSubscriptionCanceledAtNextPeriod; Integer flagVal = null; if (flag == null) { flagVal = null; } else { flagVal = flag.booleanValue() ? 1 : 0; } if (flagVal == null) query.bindNull(8); else query.bindLong(8, flagVal.intValue()); break; }
            // Referral data: referees is encoded the same way, so column 4 never receives NULL.
            case 4: { ReferralData setter4 = (ReferralData) entity; query.bindLong(1, setter4.id); if (setter4.code == null) query.bindNull(2); else query.bindString(2, setter4.code); if (setter4.freeMonthsLeft == null) query.bindNull(3); else query.bindLong(3, setter4.freeMonthsLeft.intValue()); NetworkDaoHolder ctx8 = (NetworkDaoHolder) owner; ValueHelper cache8 = ctx8.listeners; String encoded4 = Json.Default.encodeToString(SerializerUtils.nullableSerializer(new ArrayListSerializer(ReferralEntry.Companion.serializer(), 0)), setter4.referees); query.bindString(4, encoded4); break; }
            // User rows: id is bound as a string key, and roles are joined into one string by
            // ValueHelper.joinList.
            default: { User item = (User) entity; query.bindString(1, item.id); if (item.reference == null) query.bindNull(2); else query.bindString(2, item.reference); query.bindString(3, item.email); query.bindString(4, item.firstname); query.bindString(5, item.lastname); if (item.phone == null) query.bindNull(6); else query.bindString(6, item.phone); ReferralDaoHolder ctx11 = (ReferralDaoHolder) owner; ValueHelper cache11 = ctx11.listeners; query.bindString(7, ValueHelper.joinList(item.roles)); query.bindString(8, item.countryCode); query.bindString(9, item.locale); break; }
        }
    }


    /**
     * The database goes to EntityInsertionAdapter, which prepares the statement from createQuery;
     * kind and owner are fixed here and read on every bind.
     */
    public EntityInsertAdapter(Object owner, PersistentDataBase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            // nullif(?, 0) turns a bound localId of 0 into NULL, while any other value, such as 5,
            // is inserted as given.
            case 0: return "INSERT INTO `album` (`local_id`,`remote_id`,`name`,`created_at`,`cover`,`viewed_by_user`,`rate`,`user_id`,`reference`,`state`,`total_medias`,`cover_cdn_s3_key`,`last_failing_reason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1: return "INSERT INTO `album_information` (`id`,`album_remote_id`,`mandate_number`,`address`,`property_type`,`coordinates_lat`,`coordinates_long`,`square_meters`,`room_count`,`bedroom_count`,`description`,`selected_tags`,`extra_data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Credits and license use INSERT OR REPLACE, so a row with a clashing key is replaced;
            // the other tables use a plain INSERT, which fails on a constraint conflict.
            case 2: return "INSERT OR REPLACE INTO `credits` (`id`,`next_renew_date`,`property_count`) VALUES (?,?,?)";
            case 3: return "INSERT OR REPLACE INTO `license` (`id`,`type`,`expiration_date`,`free_trial_total_period`,`free_trial_total_property_credits`,`premium_benefits`,`subscription_name`,`is_subscription_canceled_at_next_period`) VALUES (?,?,?,?,?,?,?,?)";
            case 4: return "INSERT INTO `referral_data` (`id`,`code`,`free_months_left`,`referees`) VALUES (?,?,?,?)";
            default: return "INSERT INTO `user` (`id`,`reference`,`email`,`firstname`,`lastname`,`phone`,`roles`,`country_code`,`locale`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }
}
