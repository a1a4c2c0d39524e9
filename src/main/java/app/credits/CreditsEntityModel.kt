/*
 * Room entity for the "credits" table, one row per id with an optional property count and an
 * optional next renewal date, with equality, hashing and text form written by hand over those
 * three fields.
 */
package app.credits

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "credits")
class CreditsEntityModel(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val id: Int,
    @ColumnInfo(name = "property_count") @JvmField val propertyCount: Int?,
    @ColumnInfo(name = "next_renew_date") @JvmField val nextRenewDate: Date?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditsEntityModel) return false

        if (id != other.id) return false
        if (nextRenewDate != other.nextRenewDate) return false
        if (propertyCount != other.propertyCount) return false

        return true
    }

    /**
     * Uses the same three fields that equals compares, so equal objects hash alike, and a null
     * date or count adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (nextRenewDate?.hashCode() ?: 0)
        result = 31 * result + (propertyCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditsEntityModel(id=$id, nextRenewDate=$nextRenewDate, propertyCount=$propertyCount)"
    }
}
