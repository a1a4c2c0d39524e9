package zoom

/**
 * Camera screen analytics events, each mapped to one tracked event by the camera view model.
 */
sealed interface CameraEvent

data object CameraScreen : CameraEvent

data object CloseClicked : CameraEvent

data object GuidelinesClicked : CameraEvent

data class ShootClicked(val hdr: Boolean, val hdrClassifier: Boolean, val zoom: Float) : CameraEvent

data object ShootPictoClicked : CameraEvent

data object AddPictureFromGallery : CameraEvent

data object LetsTryHdr : CameraEvent

data object HdrLaterClicked : CameraEvent

data class HdrTextClicked(val hdr: Boolean) : CameraEvent

data object RetakeHdrClicked : CameraEvent

data object WithoutHdrClicked : CameraEvent
