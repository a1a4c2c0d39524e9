package app.serialization3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's workspace, one row of `workspace` (camelCase column names).
 */
@Entity(tableName = "workspace")
data class Snapshot(
    @PrimaryKey val id: String,
    val name: String,
    val isReferred: Boolean,
    val watermarkIsConfigured: Boolean,
    val watermarkIsActive: Boolean,
    val watermarkIsMandatory: Boolean,
    val networkName: String,
    val networkColor: String,
    val networkLogoUrl: String,
    val featuresReferralProgram: Boolean,
)
