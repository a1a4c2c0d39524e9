package app.camera3

/**
 * What the camera screen shows before its album and settings have loaded.
 */
class InitialUiState private constructor() : ViewResult {
    companion object {
        @JvmField val instance = InitialUiState()
    }
}
