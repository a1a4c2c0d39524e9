/*
 * Rates a photo's sharpness and exposure and returns both results in one ImageAnalysis, each
 * computed only when the shot settings ask for it. The blur path downsizes the bitmap, turns it
 * into a grid of gray values and builds three maps of block maxima at scales 2, 4 and 8. It then
 * sorts each cell by how its three values rise or fall and turns the counts into ratios and a
 * Sharp or Blurred label. The exposure path downsizes to at most 300 pixels, converts each pixel
 * to Lab and lets ExposureClassifier mark over- and underexposed pixels. It stores the two ratios
 * in shared AppUtils fields before reading them back.
 */
package imagequality

import android.graphics.Bitmap
import android.graphics.Color
import analysis.BlurInfo
import analysis.ExposureInfo
import analysis.ImageAnalysis
import imagequality.ImageQualityChecker as AnalyzerConfig
import app.blur.Blur
import app.sizing.ExposureClassifier
import color.ColorConverter
import app.helpers.AppUtils
import exposure.ExposureDomainModel as Exposure
import gridutils.appendLastValues
import gridutils.copyNestedLists
import gridutils.prependFirstValues
import app.ui4.AppHelpers
import app.workspace2.Shot
import app.analysis.ImageStats
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds a checker configuration, but analyze reads its settings from the Shot it is given, because
 * that parameter is also named config and shadows the property inside the method.
 */
class ImageQualityAnalyzer (private val config: AnalyzerConfig)  {

    /**
     * Returns an ImageAnalysis whose blur and exposure parts are each null when the shot has no
     * matching settings, and both are null when no shot is given.
     */
    suspend fun analyze(bitmap: Bitmap, config: Shot?): ImageAnalysis {

        if (config == null) {
            return ImageAnalysis(null, null)
        }

        var blurData: BlurInfo? = null

        val blurConfig: Blur? = config.blur

        if (blurConfig != null) {
            // Scale bitmap so that its longer side is 1280 pixels
            val scaleFactor = 1280.0 / maxOf(bitmap.width, bitmap.height)
            // A 4000x3000 bitmap gives 0.32, so it becomes 1280x960; smaller bitmaps are scaled
            // up.
            val newWidth = (bitmap.width * scaleFactor).toInt()
            val newHeight = (bitmap.height * scaleFactor).toInt()
            val outputBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)

            val grayBitmapList = ArrayList<ArrayList<Double>>()
            for (yCounter in 0 until outputBitmap.height) {
                val currentYList = ArrayList<Double>()
                for (xCounter in 0 until outputBitmap.width) {
                    val pixel = outputBitmap.getPixel(xCounter, yCounter)
                    val r = Color.red(pixel)
                    val g = Color.green(pixel)
                    val b = Color.blue(pixel)
                    // Weighted sum of the channels, so gray runs from 0 to about 255.
                    val gray = 0.2989 * r + 0.5870 * g + 0.1140 * b
                    currentYList.add(gray)
                }
                grayBitmapList.add(currentYList)
            }

            // Build edge maps at three scales and collect their block maxima
            val threshold = blurConfig.threshold
            val minEdges = threshold.minimumEdges
            val sharpnessThreshold = threshold.sharpnessBlur
            val width = grayBitmapList[0].size
            val height = grayBitmapList.size
            val indexes  = arrayOf(2, 4, 8)
            val weights = arrayOf(4, 2, 1)
            // Always 8, the coarsest of the three scales.
            val blockCount = maxOf(indexes[0], indexes[1], indexes[2])
            // Integer division before ceil is intended to match the existing results
            val paddingBottom = (ceil((height / blockCount).toDouble()) * blockCount - height).toInt()
            val paddingRight = (ceil((width / blockCount).toDouble()) * blockCount - width).toInt()
            appendLastValues(paddingBottom , grayBitmapList)
            prependFirstValues(paddingRight, grayBitmapList)
            var weightedBitmapFinal = ArrayList<ArrayList<ArrayList<Double>>>()
            for (i in listOf(0, 1, 2)) {
                val pixelOffsetFinal = indexes[i]
                val pixelOffset1st = weights[i]
                // Both calls run before each scale and change the shared grid in place, so every
                // later scale works on the grid as the earlier passes left it.
                AppHelpers.fillSymmetricGrid(pixelOffsetFinal, grayBitmapList, true)
                AppHelpers.fillSymmetricGrid(pixelOffsetFinal, grayBitmapList, false)
                val weightedBitmap = ArrayList<ArrayList<Double>>()
                // Measured on the grid after the calls above; with a width of 1280 and offset 2
                // this is 640.
                val xStride1 = grayBitmapList[0].size / pixelOffsetFinal
                val yStride1 = grayBitmapList.size / pixelOffsetFinal
                for (y in 0 until yStride1) {
                    val rowList = ArrayList<Double>()
                    for (xBlock in 0 until xStride1) {
                        // Each output cell squares three values: one a stride to the right, one a
                        // stride below and one diagonal, and takes the root of their sum.
                        val x1 = xBlock + xStride1
                        val y2 = y + yStride1
                        var delta = 0.0
                        // Only cells whose neighbours all exist contribute
                        if (y < grayBitmapList.size && x1 < grayBitmapList[y].size &&
                            y2 < grayBitmapList.size && xBlock < grayBitmapList[y2].size &&
                            y2 < grayBitmapList.size && x1 < grayBitmapList[y2].size
                        ) {
                            delta = grayBitmapList[y][x1].pow(2) +
                                    grayBitmapList[y2][xBlock].pow(2) +
                                    grayBitmapList[y2][x1].pow(2)
                        }
                        // Cells that fail the bounds check add sqrt(0.0), so the map keeps its
                        // full yStride1 by xStride1 shape.
                        rowList.add(sqrt(delta))
                    }
                    weightedBitmap.add(rowList)
                }
                val weightedHeight = weightedBitmap.size
                val weightedWidth = weightedBitmap[0].size
                // Same truncated-quotient padding as above, now with block sizes 4, 2 and 1 for
                // the three scales.
                val paddingRight2 = (ceil((weightedWidth / pixelOffset1st).toDouble()) * pixelOffset1st - weightedWidth).toInt()
                appendLastValues((ceil((weightedHeight / pixelOffset1st).toDouble()) * pixelOffset1st - weightedHeight).toInt(), weightedBitmap)
                prependFirstValues(paddingRight2, weightedBitmap)
                val downsampledBitmap = ArrayList<ArrayList<Double>>()
                // Steps by the block size over the map's size before padding, so each output cell
                // holds the maximum of one block.
                for (yStart in 0 until weightedHeight step pixelOffset1st) {
                    val downsampledRow = ArrayList<Double>()
                    for (xStart in 0 until weightedWidth step pixelOffset1st) {
                        val yMaxIndex = weightedBitmap.size - 1
                        // The end is capped one past the last index, since the range below
                        // excludes it, so the final row and column still enter a patch.
                        val yEnd = (yStart + pixelOffset1st).coerceAtMost(yMaxIndex + 1)
                        val xMaxIndex = weightedBitmap[0].size - 1
                        val xEnd = (xStart + pixelOffset1st).coerceAtMost(xMaxIndex + 1)
                        val patch = ArrayList<ArrayList<Double>>()
                        for (yy in yStart until yEnd) {
                            val patchRow = ArrayList<Double>()
                            for (xx in xStart until xEnd) {
                                patchRow.add(weightedBitmap[yy][xx])
                            }
                            patch.add(patchRow)
                        }
                        // A patch is empty when its start lies past the last index. That
                        // block then scores 0.0.
                        val maxValue = patch.flatten().maxOrNull() ?: 0.0
                        downsampledRow.add(maxValue)
                    }
                    downsampledBitmap.add(downsampledRow)
                }
                if (i == 0) {
                    // The first scale sets the layout, and each of its cells is a list that will
                    // hold one value per scale.
                    weightedBitmapFinal = copyNestedLists(downsampledBitmap)
                } else {
                    val downsampledBitmap8x = copyNestedLists(downsampledBitmap)
                    for (y1 in weightedBitmapFinal.indices) {
                        for (x1 in weightedBitmapFinal[y1].indices) {
                            // Only cells that lie inside the later map, checked against its first
                            // row's width, gain a value, so a cell can end with fewer than three.
                            if (y1 < downsampledBitmap8x.size && x1 < downsampledBitmap8x[0].size) {
                                weightedBitmapFinal[y1][x1].add(downsampledBitmap8x[y1][x1][0])
                            }
                        }
                    }
                }
            }

            // Classify edge points across the three scales
            var edgePoints = 0
            var sharpPoints = 0
            var blurredPoints = 0
            var noisePoints = 0
            var strongEdgePoints = 0
            for (y in weightedBitmapFinal.indices) {
                for (x in weightedBitmapFinal[y].indices) {
                    // Missing scale values count as 0.0, so a cell with one entry of 5.0 reads as
                    // 5.0, 0.0, 0.0.
                    val a = if (weightedBitmapFinal[y][x].size > 0) weightedBitmapFinal[y][x][0] else 0.0
                    val b = if (weightedBitmapFinal[y][x].size > 1) weightedBitmapFinal[y][x][1] else 0.0
                    val c = if (weightedBitmapFinal[y][x].size > 2) weightedBitmapFinal[y][x][2] else 0.0
                    // A cell counts as an edge when any of its scales passes the threshold.
                    if (a > threshold.edge || b > threshold.edge || c > threshold.edge) {
                        edgePoints++
                        if (a > b && b > c) {
                            blurredPoints++
                        } else if (a < b && b < c) {
                            sharpPoints++
                            if (a < threshold.edge) {
                                strongEdgePoints++
                            }
                        } else if (b > a && b > c) {
                            sharpPoints++
                            if (a < threshold.edge) {
                                strongEdgePoints++
                            }
                        } else {
                            noisePoints++
                        }
                    }
                }
            }

            // With no edges the ratio is set to 0.001 instead of dividing by zero.
            val densityRatio = if (edgePoints == 0) 0.001 else blurredPoints.toDouble() / edgePoints.toDouble()

            val relevantPoints = edgePoints - noisePoints
            val sharpnessFactor: Double
            if (sharpPoints == 0) {
                // -1.0 marks a result with no sharp points at all.
                sharpnessFactor = -1.0
            } else {
                sharpnessFactor = strongEdgePoints.toDouble() / sharpPoints.toDouble()
            }

            val sharpnessPercent: Double
            if (relevantPoints == 0) {
                // With no relevant points the share is set to 0.999.
                sharpnessPercent = 0.999
            } else {
                sharpnessPercent = strongEdgePoints.toDouble() / relevantPoints
            }
            // With 100 edges, 30 blurred, 20 noise and 40 strong, density is 0.3 and sharpness
            // 40/80 = 0.5, so this gives (1 - 0.5 + 0.3) / 2 = 0.4.
            val blurredPercent = (1 - sharpnessPercent + densityRatio).toDouble() / 2
            var blurScore = "Sharp"
            // Either too few edges or a blurred share under the configured sharpness threshold
            // gives Blurred.
            if ((edgePoints < minEdges) || (blurredPercent < sharpnessThreshold)) {
                blurScore = "Blurred"
            }
            // The flag is set from the label, so it matches the label in every case.
            blurData = BlurInfo(sharpnessPercent, densityRatio, sharpnessFactor, edgePoints.toDouble(), blurScore, blurried = blurScore == "Blurred")
        }

        var exposureData: ExposureInfo? = null

        val exposureConfig: Exposure? = config.exposure
        if (exposureConfig != null) {
// Step : Resize bitmap to maxWidth=300, maxHeight=300
            val maxWidth = 300
            val maxHeight = 300

            val origWidth = bitmap.width
            val origHeight = bitmap.height

            var newWidth: Int
            var newHeight: Int

            // Integer math keeps the aspect ratio: 4000x3000 becomes 300x225, and a square image
            // takes the else branch and becomes 300x300.
            if (origWidth > origHeight) {
                newWidth = maxWidth
                newHeight = (maxWidth * origHeight) / origWidth
            } else {
                newHeight = maxHeight
                newWidth = (maxHeight * origWidth) / origHeight
            }
            val outputBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)

            // Step 2: Convert outputBitmap pixels to Lab values
            val pixelStats = mutableListOf<ImageStats>()

            for (y in 0 until outputBitmap.height) {
                for (x in 0 until outputBitmap.width) {
                    val pixelColor = outputBitmap.getPixel(x, y)

                    val r = Color.red(pixelColor)
                    val g = Color.green(pixelColor)
                    val b = Color.blue(pixelColor)
                    val xyz = DoubleArray(3)
                    ColorConverter.rgbToXyz(r, g, b, xyz)

                    // Each XYZ channel is divided by the D65 reference white before the pivot, as
                    // in the usual L*a*b* formula.
                    val xFinal = ColorConverter.labPivot(xyz[0] / 95.047)
                    val yFinal = ColorConverter.labPivot(xyz[1] / 100.000)
                    val zFinal = ColorConverter.labPivot(xyz[2] / 108.883)

                    // Lightness is clamped so that it is never negative.
                    val l = max(0.0, (116 * yFinal) - 16)
                    val a = 500 * (xFinal - yFinal)
                    val labB = 200 * (yFinal - zFinal)

                    pixelStats.add(ImageStats(l, a, labB))
                }
            }

            // One slot per pixel, in the same row-major order as pixelStats.
            val overExposedData = IntArray(pixelStats.size)
            val underExposedData =  IntArray(pixelStats.size)

            for (stats in pixelStats.indices) {
                overExposedData[stats] = ExposureClassifier.evaluateExposure(pixelStats[stats], exposureConfig, isOver = true)
                underExposedData[stats] = ExposureClassifier.evaluateExposure(pixelStats[stats], exposureConfig, isOver = false)
            }


            val overExposureValue = ExposureClassifier.computeNonZeroRatio(overExposedData)
            // The ratio goes into a shared field on AppUtils, and the ExposureInfo below is built
            // by reading that field back.
            AppUtils.unsetDoubleB = overExposureValue

            val underExposureValue = ExposureClassifier.computeNonZeroRatio(underExposedData)
            AppUtils.unsetDoubleA = underExposureValue

            // -1.0 from both ratios leaves exposureData null, so no exposure result is reported.
            if (overExposureValue != -1.0 || underExposureValue != -1.0) {

                val finalDescription = ExposureClassifier.describeExposure(overExposureValue, underExposureValue, exposureConfig)

                // Contrast counts as lost for a bad or underexposed result, and saturation only
                // for an overexposed one.
                val losingContrast = (finalDescription == "Bad exposure") || (finalDescription == "Underexposed")
                val losingSaturation = (finalDescription == "Overexposed")

                exposureData = ExposureInfo(
                    percentOverExposed = AppUtils.unsetDoubleB,
                    percentUnderExposed = AppUtils.unsetDoubleA,
                    exposure = ExposureClassifier.describeExposure(AppUtils.unsetDoubleB, AppUtils.unsetDoubleA, exposureConfig),
                    losingSaturation = losingSaturation,
                    losingContrast = losingContrast,
                )

            }
        }



        // Either part may be null, depending on which settings the shot carried and on the
        // exposure check above.
        return ImageAnalysis(
            blurInfo = blurData,
            exposureInfo = exposureData
        )

    }


}
