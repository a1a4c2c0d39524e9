package alignment

/**
 * The HDR frame aligner under the name blendBracketedPhotos (app/shared/AbstractClientBase) gives
 * it: app.align.ImageAligner (firstSeeds/secondSeeds = its sample offsets, align = alignBitmaps).
 */
internal typealias FftAligner = app.align.ImageAligner
