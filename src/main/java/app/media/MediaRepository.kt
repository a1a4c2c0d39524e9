package app.media

/** The camera view model's media repository, under the name its Koin definition resolves it by. */
typealias MediaRepository = app.gallery.GalleryRepository
