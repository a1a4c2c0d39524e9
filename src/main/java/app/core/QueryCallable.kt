/*
 * Wraps one numbered database or consent operation, together with its target object and argument,
 * as a Callable so a caller can build it now and run it later, for example on a background
 * executor. call() picks a branch by kind. Each write branch casts dao to a holder type and runs
 * one adapter call inside a database transaction. Each read branch runs arg as an SqlQuery, maps
 * the cursor into entity models and closes the cursor. Kinds 0 to 2 go to consent stores instead.
 * call() never releases the SqlQuery; finalize() does that for the read kinds it lists, when the
 * object is collected.
 */
package app.core

import android.database.sqlite.SQLiteConstraintException
import app.album.db.AlbumDao
import app.album.db.AlbumInformationDao
import app.album.db.CreditsDao
import app.album.db.ConfigDao
import app.album.db.MediaDao
import app.album.db.MediaDaoHolder
import app.album.db.ZenraNexDao
import app.album.db.ZenraNexDao2
import app.album.db.ZenraNexBatchDao
import app.album.db.MediaStatements
import app.album.db.MediaVersionStatements
import app.album.db.NetworkDaoHolder
import app.album.db.ReferralDaoHolder
import app.album.db.VersionDaoHolder
import app.credits.CreditsEntityModel
import app.billing2.License
import app.billing2.LicenseBenefits
import app.billing2.Product
import locale.country.CountryEntityModel
import locale.country.LocaleEntityModel
import media.entity.FileToUploadEntityModel
import media.entity.MediaRatingEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaVersionEntityModel
import app.serialization3.CreditEntity
import app.serialization3.ReferralData
import app.serialization3.ReferralEntry
import app.util3.UpsertAdapter
import app.model2.CursorColumns
import app.model2.DBUtil as QueryRunner
import app.dto.ItemDto
import app.serial.CollectionSerializer
import app.serial.KeyValueSerializer
import app.serial.TextSerializer
import app.checks.Checks
import fragment.tracking.ValueHelper
import app.room.SqlQuery
import app.user.User
import album2.AlbumEntityModel
import album2.AlbumInformationEntityModel
import appconfig.AppConfigEntity
import app.config.workspace.WorkspaceConfigEntityModel
import serialization.json.JsonCodec
import serialization.json.decode
import serialization.json.instance
import java.util.concurrent.Callable
import java.util.ArrayList
import java.util.Date

/**
 * One instance describes exactly one operation. kind picks the branch in call(), and dao and arg
 * are typed Any and cast only inside that branch. A mismatched pair, such as kind 6 with a
 * CreditsDao, therefore compiles and fails with ClassCastException only when call() runs. The
 * result type also depends on kind: Unit for plain writes, Long for kinds 3 and 22, an ArrayList
 * for the multi-row reads and a nullable entity for the single-row reads, so callers must cast it
 * back themselves.
 */
class QueryCallable(
    val kind: Int,
    val dao: Any,
    val arg: Any,
) : Callable<Any?> {
    // Runs the database or consent operation selected by kind
    override fun call(): Any? = when (kind) {
                // Kind 0 expects a ConsentHolder as dao and a ConsentRequest as arg. ensureReady()
                // runs on the store before any settings are read, and only the request's appId is
                // used.
                0 -> {
                    val consentHolder = dao as ConsentHolder
                    consentHolder.store.ensureReady()
                    // The loaded settings are wrapped in a PrefsHolder before being returned, so
                    // callers of kind 0 receive that wrapper rather than the raw settings.
                    PrefsHolder(consentHolder.store.loadSettings((arg as ConsentRequest).appId))
                }
                // Kind 1 uses the same ConsentHolder as kind 0, but its arg is a plain String
                // rather than a ConsentRequest, and it reads app data from the store's dataStore.
                1 -> {
                    val consentHolder = dao as ConsentHolder
                    consentHolder.store.ensureReady()
                    val dataStore = consentHolder.store.dataStore
                    // Both preparation steps run in this order before loadAppData: first
                    // ensureReady() on the holder's store, then the static
                    // ConsentStore.ensureInitialized on the dataStore itself.
                    ConsentStore.ensureInitialized(dataStore)
                    dataStore.loadAppData((arg as String))
                }
                // Kind 2 returns the app instance id, or null when analytics storage consent is
                // not granted. Here dao is the ConsentStore itself, not a ConsentHolder as in
                // kinds 0 and 1, and the appId is checked before the store is queried.
                2 -> {
                    val request = arg as ConsentRequest
                    val appId = request.appId
                    Checks.checkNotEmpty(appId)

                    val consentStore = dao as ConsentStore
                    val consent = consentStore.getConsent(appId)
                    val consentType = ConsentType.ANALYTICS_STORAGE
                    // Both sources must grant ANALYTICS_STORAGE: the consent stored for the appId
                    // and the consent parsed from the request's consentString. For example, if the
                    // stored consent grants it but the request string denies it, the condition is
                    // false and the branch returns null.
                    if (consent.isGranted(consentType) && ConsentValue.fromString(100, request.consentString).isGranted(consentType)) {
                        consentStore.getAppRecord(request).getAppInstanceId()
                    } else {
                        // The denial path logs at verbose level and yields null instead of
                        // throwing, so callers must handle a null instance id.
                        consentStore.logger().verbose.log("Analytics storage consent denied. Returning null app instance id")
                        null
                    }
                }
                // Kind 3 upserts one AlbumEntityModel and returns the Long that upsertAndReturnId
                // gives back. Like every write branch, it runs between beginTransaction and
                // endTransaction on the DAO's database.
                3 -> {
                    val albumDao = dao as AlbumDao
                    val db = albumDao.database
                    db.beginTransaction()
                    try {
                        var _result1: Long? = null
                        val upsertAdapter = albumDao.albumUpsert
                        val entity = arg as AlbumEntityModel
                        // Inserts the row, or updates it when a unique constraint rejects the insert
                        val _tmpResult1: Long = upsertAdapter.upsertAndReturnId(entity)
                        _result1 = _tmpResult1
                        // setTransactionSuccessful is reached only when the upsert did not throw.
                        // endTransaction in the finally block then commits. If the upsert throws,
                        // the success mark is skipped and endTransaction rolls the write back
                        // before the exception propagates.
                        db.setTransactionSuccessful()
                        _result1
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 4 upserts a whole ArrayList of albums in a single transaction. If any row
                // fails, none of the list is kept.
                4 -> {
                    val albumDao = dao as AlbumDao
                    val db = albumDao.database
                    db.beginTransaction()
                    try {
                        albumDao.albumUpsert.upsert(arg as ArrayList<AlbumEntityModel>)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 5 upserts one AlbumInformationEntityModel and returns Unit.
                5 -> {
                    val albumInformationDao = dao as AlbumInformationDao
                    val db = albumInformationDao.database
                    db.beginTransaction()
                    try {
                        albumInformationDao.albumInformationUpsert.upsert(arg as AlbumInformationEntityModel)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 6 reads at most one AlbumInformationEntityModel. The cursor is closed in
                // the finally block even when mapping or JSON decoding throws.
                6 -> {
                    val albumInformationDao = dao as AlbumInformationDao
                    val _cursor = QueryRunner.query(albumInformationDao.database, arg as SqlQuery, false)
                    try {
                        // Column indexes are resolved by name once, before any row is read, so the
                        // mapping does not depend on the column order of the query. The query must
                        // select every named column.
                        val _cursorIndexOfId: Int = CursorColumns.indexOrThrow(_cursor, "id")
                        val _cursorIndexOfAlbumRemoteId: Int = CursorColumns.indexOrThrow(_cursor, "album_remote_id")
                        val _cursorIndexOfMandateNumber: Int = CursorColumns.indexOrThrow(_cursor, "mandate_number")
                        val _cursorIndexOfAddress: Int = CursorColumns.indexOrThrow(_cursor, "address")
                        val _cursorIndexOfPropertyType: Int = CursorColumns.indexOrThrow(_cursor, "property_type")
                        val _cursorIndexOfCoordinatesLat: Int = CursorColumns.indexOrThrow(_cursor, "coordinates_lat")
                        val _cursorIndexOfCoordinatesLong: Int = CursorColumns.indexOrThrow(_cursor, "coordinates_long")
                        val _cursorIndexOfSquareMeters: Int = CursorColumns.indexOrThrow(_cursor, "square_meters")
                        val _cursorIndexOfRoomCount: Int = CursorColumns.indexOrThrow(_cursor, "room_count")
                        val _cursorIndexOfBedroomCount: Int = CursorColumns.indexOrThrow(_cursor, "bedroom_count")
                        val _cursorIndexOfDescription: Int = CursorColumns.indexOrThrow(_cursor, "description")
                        val _cursorIndexOfSelectedTags: Int = CursorColumns.indexOrThrow(_cursor, "selected_tags")
                        val _cursorIndexOfExtraData: Int = CursorColumns.indexOrThrow(_cursor, "extra_data")
                        val _result2: AlbumInformationEntityModel?
                        if (_cursor.moveToFirst()) {
                            val _tmpId: Int
                            // Android cursors return 0 from getInt for an SQL NULL, so a NULL id
                            // or count arrives here as 0 instead of null.
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpAlbumRemoteId: String
                            _tmpAlbumRemoteId = _cursor.getString(_cursorIndexOfAlbumRemoteId)
                            val _tmpMandateNumber: String
                            _tmpMandateNumber = _cursor.getString(_cursorIndexOfMandateNumber)
                            val _tmpAddress: String
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                            val _tmpPropertyType: String
                            _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType)
                            val _tmpCoordinatesLat: Double
                            _tmpCoordinatesLat = _cursor.getDouble(_cursorIndexOfCoordinatesLat)
                            val _tmpCoordinatesLong: Double
                            _tmpCoordinatesLong = _cursor.getDouble(_cursorIndexOfCoordinatesLong)
                            val _tmpSquareMeters: Float
                            _tmpSquareMeters = _cursor.getFloat(_cursorIndexOfSquareMeters)
                            val _tmpRoomCount: Int
                            _tmpRoomCount = _cursor.getInt(_cursorIndexOfRoomCount)
                            val _tmpBedroomCount: Int
                            _tmpBedroomCount = _cursor.getInt(_cursorIndexOfBedroomCount)
                            val _tmpDescription: String
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                            val _tmpSelectedTags: List<String>
                            val _tmp: String?
                            _tmp = _cursor.getString(_cursorIndexOfSelectedTags)
                            // selected_tags is stored as one comma-joined string. "pool,garden"
                            // becomes ["pool", "garden"], a NULL column becomes an empty list, but
                            // an empty string becomes a list holding one empty string.
                            _tmpSelectedTags = if (_tmp != null) {
                                _tmp.split(",")
                            } else {
                                emptyList()
                            }
                            val _tmpExtraData: Map<String, Map<String, List<String>>>
                            val _tmp_1: String
                            _tmp_1 = _cursor.getString(_cursorIndexOfExtraData)
                            // extra_data is decoded from JSON into a map of string keys to maps of
                            // string keys to string lists. Text that does not fit that shape makes
                            // decode throw, and the cursor is still closed by the finally block.
                            _tmpExtraData = JsonCodec.instance.decode(_tmp_1, KeyValueSerializer(TextSerializer.instance, KeyValueSerializer(TextSerializer.instance, CollectionSerializer(TextSerializer.instance, 0), 1), 1))
                            // The arguments are positional, so their order must track the
                            // AlbumInformationEntityModel constructor rather than the column
                            // order.
                            _result2 = AlbumInformationEntityModel(_tmpId, _tmpAlbumRemoteId, _tmpMandateNumber, _tmpAddress, _tmpPropertyType,
                                    _tmpCoordinatesLat, _tmpCoordinatesLong, _tmpSquareMeters, _tmpRoomCount, _tmpBedroomCount,
                                    _tmpDescription, _tmpSelectedTags,
                                    _tmpExtraData)
                        } else {
                            _result2 = null
                        }
                        _result2
                    } finally {
                        _cursor.close()
                    }
                }
                // Kind 7 upserts an ArrayList of CreditEntity rows in one transaction, all or
                // none.
                7 -> {
                    val creditsDao = dao as CreditsDao
                    val db = creditsDao.database
                    db.beginTransaction()
                    try {
                        creditsDao.creditsUpsert.upsert(arg as ArrayList<CreditEntity>)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 8 maps every row to a CreditEntity. An empty result gives an empty list,
                // never null, unlike the single-row reads.
                8 -> {
                    val creditsDao = dao as CreditsDao
                    val _cursor_1 = QueryRunner.query(creditsDao.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfId_1: Int = CursorColumns.indexOrThrow(_cursor_1, "id")
                        val _cursorIndexOfCategory: Int = CursorColumns.indexOrThrow(_cursor_1, "category")
                        val _result3: ArrayList<CreditEntity>
                        // The list is sized from the cursor's row count up front, so adding items
                        // does not trigger reallocation.
                        _result3 = ArrayList<CreditEntity>(_cursor_1.count)
                        // A fresh cursor sits before the first row, so moveToNext visits every row
                        // starting with the first and stops when it returns false.
                        while (_cursor_1.moveToNext()) {
                            val _item: CreditEntity
                            val _tmpId_1: String
                            _tmpId_1 = _cursor_1.getString(_cursorIndexOfId_1)
                            val _tmpCategory: String
                            _tmpCategory = _cursor_1.getString(_cursorIndexOfCategory)
                            _item = CreditEntity(_tmpId_1, _tmpCategory)
                            _result3.add(_item)
                        }
                        _result3
                    } finally {
                        _cursor_1.close()
                    }
                }
                // Kind 9 inserts one AppConfigEntity through configAdapter. What happens on a key
                // conflict depends on that adapter.
                9 -> {
                    val configDao = dao as ConfigDao
                    val db = configDao.database
                    db.beginTransaction()
                    try {
                        configDao.configAdapter.insert(arg as AppConfigEntity)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 10 inserts one WorkspaceConfigEntityModel through workspaceConfigAdapter,
                // using the same transaction pattern as kind 9.
                10 -> {
                    val configDao = dao as ConfigDao
                    val db = configDao.database
                    db.beginTransaction()
                    try {
                        configDao.workspaceConfigAdapter.insert(arg as WorkspaceConfigEntityModel)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 11 passes a List of CountryEntityModel to deleteStatement.insert inside one
                // transaction and returns Unit.
                11 -> {
                    val mediaStatements = dao as MediaStatements
                    val db = mediaStatements.database
                    db.beginTransaction()
                    try {
                        mediaStatements.deleteStatement.insert(arg as List<CountryEntityModel>)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 12 maps every row to a CountryEntityModel of code, flag and name. An empty
                // result gives an empty list.
                12 -> {
                    val mediaStatements = dao as MediaStatements
                    val _cursor_2 = QueryRunner.query(mediaStatements.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfCountryCode: Int = CursorColumns.indexOrThrow(_cursor_2, "country_code")
                        val _cursorIndexOfEmojiFlag: Int = CursorColumns.indexOrThrow(_cursor_2, "emoji_flag")
                        val _cursorIndexOfCountryName: Int = CursorColumns.indexOrThrow(_cursor_2, "country_name")
                        val _result4: ArrayList<CountryEntityModel>
                        _result4 = ArrayList<CountryEntityModel>(_cursor_2.count)
                        while (_cursor_2.moveToNext()) {
                            val _item_1: CountryEntityModel
                            val _tmpCountryCode: String
                            _tmpCountryCode = _cursor_2.getString(_cursorIndexOfCountryCode)
                            val _tmpEmojiFlag: String
                            _tmpEmojiFlag = _cursor_2.getString(_cursorIndexOfEmojiFlag)
                            val _tmpCountryName: String
                            _tmpCountryName = _cursor_2.getString(_cursorIndexOfCountryName)
                            _item_1 = CountryEntityModel(_tmpCountryCode, _tmpEmojiFlag, _tmpCountryName)
                            _result4.add(_item_1)
                        }
                        _result4
                    } finally {
                        _cursor_2.close()
                    }
                }
                // Kind 13 passes one CreditsEntityModel to ingestDeleteStatement.insert inside a
                // transaction.
                13 -> {
                    val zenraNexDao2 = dao as ZenraNexDao2
                    val db = zenraNexDao2.database
                    db.beginTransaction()
                    try {
                        zenraNexDao2.ingestDeleteStatement.insert(arg as CreditsEntityModel)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 14 reads at most one CreditsEntityModel. Columns read through isNull keep
                // SQL NULL as Kotlin null instead of collapsing it to 0.
                14 -> {
                    val zenraNexDao2 = dao as ZenraNexDao2
                    val _cursor_3 = QueryRunner.query(zenraNexDao2.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfId_2: Int = CursorColumns.indexOrThrow(_cursor_3, "id")
                        val _cursorIndexOfNextRenewDate: Int = CursorColumns.indexOrThrow(_cursor_3, "next_renew_date")
                        val _cursorIndexOfPropertyCount: Int = CursorColumns.indexOrThrow(_cursor_3, "property_count")
                        val _result5: CreditsEntityModel?
                        if (_cursor_3.moveToFirst()) {
                            val _tmpId_2: Int
                            _tmpId_2 = _cursor_3.getInt(_cursorIndexOfId_2)
                            val _tmpNextRenewDate: Date?
                            val _tmp_2: String?
                            if (_cursor_3.isNull(_cursorIndexOfNextRenewDate)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor_3.getString(_cursorIndexOfNextRenewDate)
                            }
                            // The date column is stored as text. ValueHelper.parseDate runs only
                            // when the column is not NULL; a NULL column leaves the Date null
                            // without calling the parser.
                            _tmpNextRenewDate = _tmp_2?.let{ValueHelper.parseDate(_tmp_2)}
                            val _tmpPropertyCount: Int?
                            if (_cursor_3.isNull(_cursorIndexOfPropertyCount)) {
                                _tmpPropertyCount = null
                            } else {
                                _tmpPropertyCount = _cursor_3.getInt(_cursorIndexOfPropertyCount)
                            }
                            // The constructor takes the property count before the renew date,
                            // which is the reverse of the order the columns are read in. Swapping
                            // these positional arguments would not compile only if their types
                            // differ, so keep them aligned with the constructor.
                            _result5 = CreditsEntityModel(_tmpId_2, _tmpPropertyCount, _tmpNextRenewDate)
                        } else {
                            _result5 = null
                        }
                        _result5
                    } finally {
                        _cursor_3.close()
                    }
                }
                // Kind 15 passes one License to ingestBatchStatement.insert inside a transaction.
                15 -> {
                    val zenraNexBatchDao = dao as ZenraNexBatchDao
                    val db = zenraNexBatchDao.database
                    db.beginTransaction()
                    try {
                        zenraNexBatchDao.ingestBatchStatement.insert(arg as License)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 16 reads at most one License. Every column except id is nullable and is
                // checked with isNull before it is read.
                16 -> {
                    val zenraNexBatchDao = dao as ZenraNexBatchDao
                    val _cursor_4 = QueryRunner.query(zenraNexBatchDao.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfId_3: Int = CursorColumns.indexOrThrow(_cursor_4, "id")
                        val _cursorIndexOfType: Int = CursorColumns.indexOrThrow(_cursor_4, "type")
                        val _cursorIndexOfExpirationDate: Int = CursorColumns.indexOrThrow(_cursor_4, "expiration_date")
                        val _cursorIndexOfFreeTrialTotalPeriod: Int = CursorColumns.indexOrThrow(_cursor_4, "free_trial_total_period")
                        val _cursorIndexOfFreeTrialTotalPropertyCredits: Int = CursorColumns.indexOrThrow(_cursor_4, "free_trial_total_property_credits")
                        val _cursorIndexOfPremiumBenefits: Int = CursorColumns.indexOrThrow(_cursor_4, "premium_benefits")
                        val _cursorIndexOfSubscriptionName: Int = CursorColumns.indexOrThrow(_cursor_4, "subscription_name")
                        val _cursorIndexOfIsSubscriptionCanceledAtNextPeriod: Int = CursorColumns.indexOrThrow(_cursor_4, "is_subscription_canceled_at_next_period")
                        val _result6: License?
                        if (_cursor_4.moveToFirst()) {
                            val _tmpId_3: Int
                            _tmpId_3 = _cursor_4.getInt(_cursorIndexOfId_3)
                            val _tmpType: String?
                            if (_cursor_4.isNull(_cursorIndexOfType)) {
                                _tmpType = null
                            } else {
                                _tmpType = _cursor_4.getString(_cursorIndexOfType)
                            }
                            val _tmpExpirationDate: Date?
                            val _tmp_3: String?
                            if (_cursor_4.isNull(_cursorIndexOfExpirationDate)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor_4.getString(_cursorIndexOfExpirationDate)
                            }
                            _tmpExpirationDate = _tmp_3?.let{ValueHelper.parseDate(_tmp_3)}
                            val _tmpFreeTrialTotalPeriod: Int?
                            if (_cursor_4.isNull(_cursorIndexOfFreeTrialTotalPeriod)) {
                                _tmpFreeTrialTotalPeriod = null
                            } else {
                                _tmpFreeTrialTotalPeriod = _cursor_4.getInt(_cursorIndexOfFreeTrialTotalPeriod)
                            }
                            val _tmpFreeTrialTotalPropertyCredits: Int?
                            if (_cursor_4.isNull(_cursorIndexOfFreeTrialTotalPropertyCredits)) {
                                _tmpFreeTrialTotalPropertyCredits = null
                            } else {
                                _tmpFreeTrialTotalPropertyCredits = _cursor_4.getInt(_cursorIndexOfFreeTrialTotalPropertyCredits)
                            }
                            val _tmpPremiumBenefits: List<LicenseBenefits>?
                            val _tmp_4: String?
                            if (_cursor_4.isNull(_cursorIndexOfPremiumBenefits)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor_4.getString(_cursorIndexOfPremiumBenefits)
                            }
                            // Three cases are kept apart. SQL NULL gives a null list, the literal
                            // text "null" gives an empty list, and any other text is decoded as a
                            // JSON array of LicenseBenefits. Malformed JSON makes decode throw.
                            _tmpPremiumBenefits = _tmp_4?.let{if (_tmp_4 == "null") {
                                emptyList()
                            } else {
                                JsonCodec.instance.decode(_tmp_4, CollectionSerializer(LicenseBenefits.serializer(), 0)) as List<LicenseBenefits>
                            }}
                            val _tmpSubscriptionName: String?
                            if (_cursor_4.isNull(_cursorIndexOfSubscriptionName)) {
                                _tmpSubscriptionName = null
                            } else {
                                _tmpSubscriptionName = _cursor_4.getString(_cursorIndexOfSubscriptionName)
                            }
                            val _tmpIsSubscriptionCanceledAtNextPeriod: Boolean?
                            val _tmp_5: Int?
                            if (_cursor_4.isNull(_cursorIndexOfIsSubscriptionCanceledAtNextPeriod)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _cursor_4.getInt(_cursorIndexOfIsSubscriptionCanceledAtNextPeriod)
                            }
                            // The flag is stored as an integer. 0 maps to false, any other value
                            // such as 1 maps to true, and NULL stays null.
                            _tmpIsSubscriptionCanceledAtNextPeriod = _tmp_5?.let{_tmp_5 != 0}
                            _result6 = License(_tmpId_3, _tmpType, _tmpExpirationDate, _tmpFreeTrialTotalPeriod, _tmpFreeTrialTotalPropertyCredits,
                                    _tmpPremiumBenefits, _tmpSubscriptionName, _tmpIsSubscriptionCanceledAtNextPeriod)
                        } else {
                            _result6 = null
                        }
                        _result6
                    } finally {
                        _cursor_4.close()
                    }
                }
                // Kind 17 passes a List of LocaleEntityModel to versionDeleteStatement.insert
                // inside one transaction.
                17 -> {
                    val mediaVersionStatements = dao as MediaVersionStatements
                    val db = mediaVersionStatements.database
                    db.beginTransaction()
                    try {
                        mediaVersionStatements.versionDeleteStatement.insert(arg as List<LocaleEntityModel>)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 18 maps every row to a LocaleEntityModel of country code and label. An
                // empty result gives an empty list.
                18 -> {
                    val mediaVersionStatements = dao as MediaVersionStatements
                    val _cursor_5 = QueryRunner.query(mediaVersionStatements.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfCountryCode_1: Int = CursorColumns.indexOrThrow(_cursor_5, "country_code")
                        val _cursorIndexOfLabel: Int = CursorColumns.indexOrThrow(_cursor_5, "label")
                        val _result7: ArrayList<LocaleEntityModel>
                        _result7 = ArrayList<LocaleEntityModel>(_cursor_5.count)
                        while (_cursor_5.moveToNext()) {
                            val _item_2: LocaleEntityModel
                            val _tmpCountryCode_1: String
                            _tmpCountryCode_1 = _cursor_5.getString(_cursorIndexOfCountryCode_1)
                            val _tmpLabel: String
                            _tmpLabel = _cursor_5.getString(_cursorIndexOfLabel)
                            _item_2 = LocaleEntityModel(_tmpCountryCode_1, _tmpLabel)
                            _result7.add(_item_2)
                        }
                        _result7
                    } finally {
                        _cursor_5.close()
                    }
                }
                // Kind 19 inserts one MediaVersionEntityModel through mediaVersionInsertAdapter
                // and returns Unit.
                19 -> {
                    val mediaDao = dao as MediaDao
                    val db = mediaDao.database
                    db.beginTransaction()
                    try {
                        mediaDao.mediaVersionInsertAdapter.insert(arg as MediaVersionEntityModel)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 20 upserts one MediaRatingEntityModel through ratingUpsertAdapter.
                20 -> {
                    val mediaDao = dao as MediaDao
                    val db = mediaDao.database
                    db.beginTransaction()
                    try {
                        mediaDao.ratingUpsertAdapter.upsert(arg as MediaRatingEntityModel)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 21 hands one FileToUploadEntityModel to updateAdapter.handle inside a
                // transaction.
                21 -> {
                    val zenraNexDao = dao as ZenraNexDao
                    val db = zenraNexDao.database
                    db.beginTransaction()
                    try {
                        zenraNexDao.updateAdapter.handle(arg as FileToUploadEntityModel)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 22 runs the insert-or-update by hand. It tries an insert first, and on a
                // constraint failure it falls back to an update, all inside one transaction so
                // both steps commit or roll back together.
                22 -> {
                    val zenraNexDao = dao as ZenraNexDao
                    val db = zenraNexDao.database
                    db.beginTransaction()
                    try {
                        var _result8: Long? = null
                        val entity = arg as MediaToIngestEntityModel
                        // Inserts the row, or updates it when a unique constraint rejects the insert
                        val _tmpResult8: Long = try {
                            val insertAdapter = zenraNexDao.mediaToIngestInsertAdapter
                            // The statement is taken from the adapter and always given back in the
                            // finally block, even when bind or executeInsert throws, so the
                            // adapter can hand it out again.
                            val statement = insertAdapter.acquire()
                            try {
                                insertAdapter.bind(statement, entity)
                                // executeInsert returns the row id of the new row, and that id
                                // becomes the branch's result.
                                statement.executeInsert()
                            } finally {
                                insertAdapter.release(statement)
                            }
                        } catch (e: SQLiteConstraintException) {
                            // Only a SQLiteConstraintException is caught here. If
                            // checkUniqueConstraint returns without throwing, the same entity is
                            // passed to the update adapter. Any other exception leaves the
                            // transaction unmarked and rolls it back.
                            UpsertAdapter.checkUniqueConstraint(e)
                            // After an update the branch yields -1L instead of a row id, so
                            // callers can tell an update from an insert by the sign of the result.
                            zenraNexDao.mediaToIngestUpdateAdapter.handle(entity)
                            -1L
                        }
                        _result8 = _tmpResult8
                        db.setTransactionSuccessful()
                        _result8
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 23 upserts one ItemDto through the holder's queryHelper inside a
                // transaction.
                23 -> {
                    val versionDaoHolder = dao as VersionDaoHolder
                    val db = versionDaoHolder.database
                    db.beginTransaction()
                    try {
                        versionDaoHolder.queryHelper.upsert(arg as ItemDto)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 24 maps every row to an ItemDto. An empty result gives an empty list.
                24 -> {
                    val versionDaoHolder = dao as VersionDaoHolder
                    val _cursor_6 = QueryRunner.query(versionDaoHolder.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfLocalId: Int = CursorColumns.indexOrThrow(_cursor_6, "local_id")
                        val _cursorIndexOfMediaToIngestLocalId: Int = CursorColumns.indexOrThrow(_cursor_6, "media_to_ingest_local_id")
                        val _cursorIndexOfKey: Int = CursorColumns.indexOrThrow(_cursor_6, "key")
                        val _cursorIndexOfName: Int = CursorColumns.indexOrThrow(_cursor_6, "name")
                        val _result9: ArrayList<ItemDto>
                        _result9 = ArrayList<ItemDto>(_cursor_6.count)
                        while (_cursor_6.moveToNext()) {
                            val _item_3: ItemDto
                            val _tmpKey: String
                            _tmpKey = _cursor_6.getString(_cursorIndexOfKey)
                            val _tmpLocalId: Int
                            _tmpLocalId = _cursor_6.getInt(_cursorIndexOfLocalId)
                            val _tmpMediaToIngestLocalId: Int
                            _tmpMediaToIngestLocalId = _cursor_6.getInt(_cursorIndexOfMediaToIngestLocalId)
                            val _tmpName: String
                            _tmpName = _cursor_6.getString(_cursorIndexOfName)
                            // ItemDto takes key first, then the two local ids, then name. This
                            // differs from the order the indexes are looked up in, so keep the
                            // arguments aligned with the constructor.
                            _item_3 = ItemDto(_tmpKey, _tmpLocalId, _tmpMediaToIngestLocalId, _tmpName)
                            _result9.add(_item_3)
                        }
                        _result9
                    } finally {
                        _cursor_6.close()
                    }
                }
                // Kind 25 upserts an ArrayList of Product through the holder's queryHelper in one
                // transaction, all or none.
                25 -> {
                    val mediaDaoHolder = dao as MediaDaoHolder
                    val db = mediaDaoHolder.database
                    db.beginTransaction()
                    try {
                        mediaDaoHolder.queryHelper.upsert(arg as ArrayList<Product>)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 26 maps every row to a Product. Only price is read as nullable; the credit
                // columns use getInt, so a NULL there becomes 0.
                26 -> {
                    val mediaDaoHolder = dao as MediaDaoHolder
                    val _cursor_7 = QueryRunner.query(mediaDaoHolder.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfId_4: Int = CursorColumns.indexOrThrow(_cursor_7, "id")
                        val _cursorIndexOfName_1: Int = CursorColumns.indexOrThrow(_cursor_7, "name")
                        val _cursorIndexOfType_1: Int = CursorColumns.indexOrThrow(_cursor_7, "type")
                        val _cursorIndexOfProductId: Int = CursorColumns.indexOrThrow(_cursor_7, "productId")
                        val _cursorIndexOfMonthlyPropertyCredit: Int = CursorColumns.indexOrThrow(_cursor_7, "monthlyPropertyCredit")
                        val _cursorIndexOfInitialPropertyCreditBonus: Int = CursorColumns.indexOrThrow(_cursor_7, "initialPropertyCreditBonus")
                        val _cursorIndexOfPrice: Int = CursorColumns.indexOrThrow(_cursor_7, "price")
                        val _result10: ArrayList<Product>
                        _result10 = ArrayList<Product>(_cursor_7.count)
                        while (_cursor_7.moveToNext()) {
                            val _item_4: Product
                            val _tmpId_4: String
                            _tmpId_4 = _cursor_7.getString(_cursorIndexOfId_4)
                            val _tmpName_1: String
                            _tmpName_1 = _cursor_7.getString(_cursorIndexOfName_1)
                            val _tmpType_1: String
                            _tmpType_1 = _cursor_7.getString(_cursorIndexOfType_1)
                            val _tmpProductId: String
                            _tmpProductId = _cursor_7.getString(_cursorIndexOfProductId)
                            val _tmpMonthlyPropertyCredit: Int
                            _tmpMonthlyPropertyCredit = _cursor_7.getInt(_cursorIndexOfMonthlyPropertyCredit)
                            val _tmpInitialPropertyCreditBonus: Int
                            _tmpInitialPropertyCreditBonus = _cursor_7.getInt(_cursorIndexOfInitialPropertyCreditBonus)
                            // price is the only Product field that keeps SQL NULL as null. The
                            // string columns above are assigned to non-null types, so a NULL in
                            // them fails at assignment.
                            val _tmpPrice: String?
                            if (_cursor_7.isNull(_cursorIndexOfPrice)) {
                                _tmpPrice = null
                            } else {
                                _tmpPrice = _cursor_7.getString(_cursorIndexOfPrice)
                            }
                            _item_4 = Product(_tmpId_4, _tmpName_1, _tmpType_1, _tmpProductId, _tmpMonthlyPropertyCredit, _tmpInitialPropertyCreditBonus, 
                                _tmpPrice)
                            _result10.add(_item_4)
                        }
                        _result10
                    } finally {
                        _cursor_7.close()
                    }
                }
                // Kind 27 needs a NetworkDaoHolder as dao and upserts one ReferralData through its
                // queryHelper.
                27 -> {
                    val referralDaoHolder = dao as NetworkDaoHolder
                    val db = referralDaoHolder.database
                    db.beginTransaction()
                    try {
                        referralDaoHolder.queryHelper.upsert(arg as ReferralData)
                        db.setTransactionSuccessful()
                        Unit
                    } finally {
                        db.endTransaction()
                    }
                }
                // Kind 28 reads at most one ReferralData from a NetworkDaoHolder's database. An
                // empty result gives null.
                28 -> {
                    val referralDaoHolder = dao as NetworkDaoHolder
                    val _cursor_8 = QueryRunner.query(referralDaoHolder.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfId_5: Int = CursorColumns.indexOrThrow(_cursor_8, "id")
                        val _cursorIndexOfCode: Int = CursorColumns.indexOrThrow(_cursor_8, "code")
                        val _cursorIndexOfFreeMonthsLeft: Int = CursorColumns.indexOrThrow(_cursor_8, "free_months_left")
                        val _cursorIndexOfReferees: Int = CursorColumns.indexOrThrow(_cursor_8, "referees")
                        val _result11: ReferralData?
                        if (_cursor_8.moveToFirst()) {
                            val _tmpId_5: Int
                            _tmpId_5 = _cursor_8.getInt(_cursorIndexOfId_5)
                            val _tmpCode: String?
                            if (_cursor_8.isNull(_cursorIndexOfCode)) {
                                _tmpCode = null
                            } else {
                                _tmpCode = _cursor_8.getString(_cursorIndexOfCode)
                            }
                            val _tmpFreeMonthsLeft: Int?
                            if (_cursor_8.isNull(_cursorIndexOfFreeMonthsLeft)) {
                                _tmpFreeMonthsLeft = null
                            } else {
                                _tmpFreeMonthsLeft = _cursor_8.getInt(_cursorIndexOfFreeMonthsLeft)
                            }
                            val _tmpReferees: List<ReferralEntry>?
                            val _tmp_6: String?
                            if (_cursor_8.isNull(_cursorIndexOfReferees)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _cursor_8.getString(_cursorIndexOfReferees)
                            }
                            // This follows the same three-way rule as premium_benefits: NULL gives
                            // null, the text "null" gives an empty list, and anything else is
                            // decoded as a JSON array of ReferralEntry.
                            _tmpReferees = _tmp_6?.let{if (_tmp_6 == "null") {
                                emptyList()
                            } else {
                                JsonCodec.instance.decode(_tmp_6, CollectionSerializer(ReferralEntry.serializer(), 0)) as List<ReferralEntry>
                            }}
                            _result11 = ReferralData(_tmpId_5, _tmpCode, _tmpFreeMonthsLeft, _tmpReferees)
                        } else {
                            _result11 = null
                        }
                        _result11
                    } finally {
                        _cursor_8.close()
                    }
                }
                else -> {
                    // Every kind outside 0 to 28 lands here. Such a kind reads the first user row,
                    // so dao must be a ReferralDaoHolder (the user table's DAO) and arg an SqlQuery.
                    val networkDaoHolder = dao as ReferralDaoHolder
                    // Like the other single-row reads, only the first row becomes a User, and an
                    // empty result gives null.
                    val _cursor_9 = QueryRunner.query(networkDaoHolder.database, arg as SqlQuery, false)
                    try {
                        val _cursorIndexOfId_6: Int = CursorColumns.indexOrThrow(_cursor_9, "id")
                        val _cursorIndexOfReference: Int = CursorColumns.indexOrThrow(_cursor_9, "reference")
                        val _cursorIndexOfEmail: Int = CursorColumns.indexOrThrow(_cursor_9, "email")
                        val _cursorIndexOfFirstname: Int = CursorColumns.indexOrThrow(_cursor_9, "firstname")
                        val _cursorIndexOfLastname: Int = CursorColumns.indexOrThrow(_cursor_9, "lastname")
                        val _cursorIndexOfPhone: Int = CursorColumns.indexOrThrow(_cursor_9, "phone")
                        val _cursorIndexOfRoles: Int = CursorColumns.indexOrThrow(_cursor_9, "roles")
                        val _cursorIndexOfCountryCode_2: Int = CursorColumns.indexOrThrow(_cursor_9, "country_code")
                        val _cursorIndexOfLocale: Int = CursorColumns.indexOrThrow(_cursor_9, "locale")
                        val _result12: User?
                        if (_cursor_9.moveToFirst()) {
                            val _tmpId_6: String
                            // The user id is read as a String, unlike the Int ids of the other
                            // tables, and it is assigned to a non-null type.
                            _tmpId_6 = _cursor_9.getString(_cursorIndexOfId_6)
                            val _tmpReference: String?
                            if (_cursor_9.isNull(_cursorIndexOfReference)) {
                                _tmpReference = null
                            } else {
                                _tmpReference = _cursor_9.getString(_cursorIndexOfReference)
                            }
                            val _tmpEmail: String
                            _tmpEmail = _cursor_9.getString(_cursorIndexOfEmail)
                            val _tmpFirstname: String
                            _tmpFirstname = _cursor_9.getString(_cursorIndexOfFirstname)
                            val _tmpLastname: String
                            _tmpLastname = _cursor_9.getString(_cursorIndexOfLastname)
                            val _tmpPhone: String?
                            if (_cursor_9.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null
                            } else {
                                _tmpPhone = _cursor_9.getString(_cursorIndexOfPhone)
                            }
                            val _tmpRoles: List<String>
                            val _tmp_7: String?
                            _tmp_7 = _cursor_9.getString(_cursorIndexOfRoles)
                            // roles uses the same comma-split rule as selected_tags. "admin,agent"
                            // becomes two roles, and NULL becomes an empty list.
                            _tmpRoles = if (_tmp_7 != null) {
                                _tmp_7.split(",")
                            } else {
                                emptyList()
                            }
                            val _tmpCountryCode_2: String
                            _tmpCountryCode_2 = _cursor_9.getString(_cursorIndexOfCountryCode_2)
                            val _tmpLocale: String
                            _tmpLocale = _cursor_9.getString(_cursorIndexOfLocale)
                            // roles is passed last to User even though it is read before the
                            // country and locale columns. The order must match the User
                            // constructor.
                            _result12 = User(_tmpId_6, _tmpReference, _tmpEmail, _tmpFirstname, _tmpLastname,
                                    _tmpPhone, _tmpCountryCode_2, _tmpLocale, _tmpRoles)
                        } else {
                            _result12 = null
                        }
                        _result12
                    } finally {
                        _cursor_9.close()
                    }
                }
            }

    // Releases the query held by the kinds that read from a cursor
    @Throws(Throwable::class)
    fun finalize() {
        // This runs when the collector finalizes the object, not after call() returns, so each
        // SqlQuery stays held until then. Write kinds pass entity args, which are never cast to
        // SqlQuery here.
        when (kind) {
    // These are the kinds whose branch in call() runs arg as an SqlQuery: each read kind from 6 to
    // 28, plus 29, which reaches the else branch. A new read kind must be added here, or its query
    // is never released.
    6, 8, 12, 14, 16, 18, 24, 26, 28, 29 -> (arg as SqlQuery).release()
else -> {
    }
        }
    }
}
