// Stand-in for TensorFlow Lite support's ResizeOp (org.tensorflow:tensorflow-lite-support, not
// served), under the name the first commit's copy of ImageProcessor uses: the target size and
// whether scaling filters (bilinear) or not (nearest neighbour).
package support.ops

class ImageSize(
    @JvmField val targetHeight: Int,
    @JvmField val targetWidth: Int,
    @JvmField val filter: Boolean,
)
