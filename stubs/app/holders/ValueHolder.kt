// Stand-in for TensorFlow Lite support's BitmapContainer (org.tensorflow:tensorflow-lite-support,
// not served), under the name the first commit's copy of TensorImage uses: the image a
// TensorImage holds.
package app.holders

import android.graphics.Bitmap

class ValueHolder(@JvmField val value: Bitmap)
