package app.decoders

// Coil decoder factories under the names AbstractStreamDecoder.newImageLoaderBuilder adds.

import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.fetch.SourceResult
import coil.request.Options

/** Animated images: ImageDecoderDecoder from API 28, GifDecoder below. */
class AnimatedDecoder : Decoder.Factory {
    private val delegate: Decoder.Factory =
        if (Build.VERSION.SDK_INT >= 28) ImageDecoderDecoder.Factory() else GifDecoder.Factory()

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? =
        delegate.create(result, options, imageLoader)
}

/** SVG images: SvgDecoder. */
class VectorDecoder : Decoder.Factory by SvgDecoder.Factory()

/** The decoder factory built over the registry it is added to. */
class ComponentDecoder(private val components: ComponentRegistry.Builder) : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? =
        TODO("ComponentDecoder: which Coil decoder the first commit builds over its registry is not known")
}
