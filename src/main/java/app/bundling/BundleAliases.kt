@file:Suppress("unused")

package app.bundling

// Readable renames used by app.util4.PlatformHelpers: core-ktx bundleOf's Size puts and Guava's checkArgument failure.

import android.os.Bundle
import android.util.Size
import android.util.SizeF

typealias CheckFailedException = IllegalArgumentException

/** BundleApi21ImplKt: Bundle.putSize / putSizeF. */
object SizeBundle {
    @JvmStatic fun putSize(bundle: Bundle, key: String, value: Size?) = bundle.putSize(key, value)
    @JvmStatic fun putSizeF(bundle: Bundle, key: String, value: SizeF?) = bundle.putSizeF(key, value)
}
