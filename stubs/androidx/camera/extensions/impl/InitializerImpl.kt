// Stand-in (the device's camera vendor-extensions library, androidx.camera.extensions.impl: shipped
// on the phone by its maker when it has one, never in the app, and not served): a device without
// the library. camera-extensions' ExtensionsManager names these two callback types, so the JVM must
// load them to load it; with no ExtensionVersionImpl the manager finds no extensions, as on such a
// device.
package androidx.camera.extensions.impl

class InitializerImpl private constructor() {
    interface OnExtensionsInitializedCallback

    interface OnExtensionsDeinitializedCallback
}
