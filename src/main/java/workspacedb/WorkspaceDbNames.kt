// The workspace config storage models under the names ConfigRepository imports them by.
package workspacedb

typealias WorkspaceConfigEntity = app.config.workspace.WorkspaceConfigEntityModel
typealias ShotEntityModel = app.config.workspace.ShotEntityDomainModel
typealias SkyReplacementConfigEntityModel = app.config.workspace.SkyReplacementConfig
typealias AlbumNaming = app.config.workspace.AlbumNaming
