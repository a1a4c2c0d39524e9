package app.gallery

/** The camera's way to the album's medias (Koin resolves it as app.media.MediaRepository). */
typealias GalleryRepository = album3.MediaRepository
