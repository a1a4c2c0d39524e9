/*
 * Room entity for table workspace_config: one row per Int id, holding a json config object.
 */
package app.config.workspace

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "workspace_config")
data class WorkspaceConfigEntityModel(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val json: JsonConfigEntityModel
){
}
