package locale.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for the "country" table, keyed by country_code, with a flag emoji and a display name
 * per row.
 */
@Entity(tableName = "country")
data class CountryEntityModel(
    @PrimaryKey @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "emoji_flag") val emojiFlag: String,
    @ColumnInfo(name = "country_name") val countryName: String,
)
