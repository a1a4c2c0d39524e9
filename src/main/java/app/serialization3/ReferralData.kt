package app.serialization3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's referral data, one row of `referral_data`; referees are stored as a JSON list.
 */
@Entity(tableName = "referral_data")
data class ReferralData(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val id: Int,
    @ColumnInfo(name = "code") @JvmField val code: String?,
    @ColumnInfo(name = "free_months_left") @JvmField val freeMonthsLeft: Int?,
    @ColumnInfo(name = "referees") @JvmField val referees: List<ReferralEntry>?,
)
