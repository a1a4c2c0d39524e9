package app.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user, one row of `user`. roles are stored joined with ','.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "reference") val reference: String?,
    @ColumnInfo(name = "email") val email: String,
    @ColumnInfo(name = "firstname") val firstname: String,
    @ColumnInfo(name = "lastname") val lastname: String,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "locale") val locale: String,
    @ColumnInfo(name = "roles") val roles: List<String>,
)
