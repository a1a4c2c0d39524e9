@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.gallery

// The media details gallery (thumbnail URLs and the initial index) under the name AbstractStreamDecoder uses.

typealias MediaGallery = app.media.detail.MediaDetailsGalleryDataUiModel
