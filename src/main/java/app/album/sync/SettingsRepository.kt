package app.album.sync

import app.album.repository.AlbumRepository

/**
 * The use case that observes an album's information (EditorViewModel, through FlowBuilderLambda
 * kind 5): [repository]'s observeAlbumInformation.
 */
class SettingsRepository(@JvmField val repository: AlbumRepository)
