package app.album.sync

import app.album.repository.AlbumRepository

/**
 * The album list's source (FlowBuilderLambda kind 0, FeatureDependencies.settings): the user's
 * albums are read from the album repository's local source.
 */
class FeedbackStore(@JvmField val albumRepository: AlbumRepository)
