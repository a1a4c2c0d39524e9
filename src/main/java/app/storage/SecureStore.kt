package app.storage

import media.AlbumDao

/**
 * The medias stored on the device as the media-edit view models read them: [repository] gives the
 * edited media with its versions (FlowBuilderLambda kinds 7 and 8).
 */
class SecureStore(@JvmField val repository: AlbumDao)
