package D

// D = androidx.camera.core (camera-core): E_2 = CameraInfo.
typealias E_2 = androidx.camera.core.CameraInfo
