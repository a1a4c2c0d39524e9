package app.util2

import app.store.PreferenceStore

/** The preferences the edit screen watches its magic-eraser flag in (key eae34e00…, FlowBuilderLambda kind 8). */
class BitmapUtils(source: Lazy<PreferenceStore>) : CameraPreferenceStore(source)

/** The preferences the edit screen stores that flag in when the magic eraser is closed. */
class FileUtils(source: Lazy<PreferenceStore>) : CameraPreferenceStore(source)
