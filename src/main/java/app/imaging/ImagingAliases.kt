package app.imaging

// Coil's ImageLoader.Builder with its component registry, as AbstractStreamDecoder builds it.

import android.content.Context
import coil.ImageLoader

typealias ComponentRegistry = coil.ComponentRegistry.Builder

/** ImageLoader.Builder(context) whose components are added to [components] before build(). */
class ImageLoaderBuilder(context: Context) {
    private val builder = ImageLoader.Builder(context)
    val components: ComponentRegistry = ComponentRegistry()

    fun build(): ImageLoader = builder.components(components.build()).build()
}
