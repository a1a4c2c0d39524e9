/*
 * Pairs an image path with its PathProperties as one immutable value.
 */
package app.miverel

import app.graphics.ImagePath

internal data class PathWithProperties(val path: ImagePath, val properties: PathProperties)
