package app.album.sync

/** The camera's album configuration the camera view model is given (Koin resolves it as album.sync.ApiClient). */
class CameraConfig
