package app.serialization3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A common tag and its category, one row of `common_tag`.
 */
@Entity(tableName = "common_tag")
data class CreditEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "category") val category: String,
)
