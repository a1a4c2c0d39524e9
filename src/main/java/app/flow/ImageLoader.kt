package app.flow

/**
 * The camera's image source settings (Koin resolves it as scope.FlowSource); the camera reads
 * [settings] before it opens the media picker.
 */
class ImageLoader(@JvmField val settings: Any?)
