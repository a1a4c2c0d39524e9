package locale.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for the "locale" table, holding one label per country_code primary key.
 */
@Entity(tableName = "locale")
data class LocaleEntityModel(
    @PrimaryKey @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "label") val label: String,
)
