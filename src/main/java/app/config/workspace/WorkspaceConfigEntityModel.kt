package app.config.workspace

data class WorkspaceConfigEntityModel(
    val id: Int,
    val json: MediaSync
){
}
