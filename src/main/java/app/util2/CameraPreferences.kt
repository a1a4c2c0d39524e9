package app.util2

import app.store.PreferenceStore

/**
 * A preference store the camera reads its flags from (HDR toast shown, HDR turned off); the callers
 * name the way there `provider.store` or `repository.prefs`.
 */
open class CameraPreferenceStore(val source: Lazy<PreferenceStore>) {
    val provider: CameraPreferenceStore get() = this

    val repository: CameraPreferenceStore get() = this

    val store: PreferenceStore get() = source.value

    val prefs: PreferenceStore get() = source.value
}

/** Where the HDR-off flag is written when the user toggles HDR. */
class Permissions(source: Lazy<PreferenceStore>) : CameraPreferenceStore(source)

/** Where the "HDR toast shown" flag is read. */
class AppResources(source: Lazy<PreferenceStore>) : CameraPreferenceStore(source)

/** The camera preferences ("HDR toast shown"). */
class CameraSettings(source: Lazy<PreferenceStore>) : CameraPreferenceStore(source)

/** The shutter preferences ("HDR turned off"). */
class ShutterSettings(source: Lazy<PreferenceStore>) : CameraPreferenceStore(source)
