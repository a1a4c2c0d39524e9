@file:Suppress("ClassName", "unused")

package androidx.camera.extensions

import androidx.camera.core.CameraSelector

// Obfuscated names of CameraX camera-extensions as the first commit calls them: b_2 =
// ExtensionsManager, c(selector) = isExtensionAvailable(selector, ExtensionMode.HDR).
typealias b_2 = ExtensionsManager

fun ExtensionsManager.c(cameraSelector: CameraSelector): Boolean =
    isExtensionAvailable(cameraSelector, ExtensionMode.HDR)
