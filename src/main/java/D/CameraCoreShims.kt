package D

// D = androidx.camera.core (camera-core): E_2 = CameraInfo.
typealias E_2 = androidx.camera.core.CameraInfo

// camera-core impl (app.async.SwitchRunnable kind 2): G_2 = CameraInternal, V0_2 = Timebase.
typealias G_2 = androidx.camera.core.impl.CameraInternal
typealias V0_2 = androidx.camera.core.impl.Timebase
