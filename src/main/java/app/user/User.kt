package app.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user, one row of `user`. roles are stored joined with ','.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val id: String,
    @ColumnInfo(name = "reference") @JvmField val reference: String?,
    @ColumnInfo(name = "email") @JvmField val email: String,
    @ColumnInfo(name = "firstname") @JvmField val firstname: String,
    @ColumnInfo(name = "lastname") @JvmField val lastname: String,
    @ColumnInfo(name = "phone") @JvmField val phone: String?,
    @ColumnInfo(name = "country_code") @JvmField val countryCode: String,
    @ColumnInfo(name = "locale") @JvmField val locale: String,
    @ColumnInfo(name = "roles") @JvmField val roles: List<String>,
)
