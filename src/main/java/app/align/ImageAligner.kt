/*
 * Aligns a set of photos to a reference photo by estimating an eight-parameter 3×3 transform for
 * each photo and redrawing the photo through it. alignBitmaps picks up to 120 corner-like points
 * on a 4×4-averaged grayscale copy of the reference. computeDescriptor gives each point a 128-bit
 * pixel-comparison descriptor, and the other image is searched near each point for the most
 * similar descriptor. From the 80 best matches, 2500 random four-point fits from computeHomography
 * are scored by inliers, and the best inlier set is refined by the Levenberg-Marquardt loop in
 * refineHomography. The result is composed with the transform so far, and the image is rewarped
 * and searched again. The sample offsets must be assigned before alignBitmaps runs, and the
 * Keypoint objects carry per-match state that each step overwrites.
 */
package app.align

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import app.camera.CameraController
import app.camera.HomographyOptimiser
import app.color.getLuminance
import app.counting.Incrementor
import app.evaluation.DenseEvaluation
import app.http.SensorException
import app.leastsquares.LeastSquaresEvaluation
import app.leastsquares.LeastSquaresProblemImpl
import app.leastsquares.LevenbergMarquardtOptimizer
import app.leastsquares.QrData
import app.limits.LimitCallbacks
import app.math.FastMath
import app.math.Precision
import app.messages.LocalizedFormats
import app.tasks3.Array2DRowRealMatrix
import app.tasks3.ArrayRealVector
import app.tasks3.BlockRealMatrix
import app.tasks3.RealMatrix
import app.util4.TaggedResult
import app.util5.ConvergenceException
import app.util5.DimensionMismatchException
import app.util5.SingularMatrixException
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds only the two descriptor sample-offset tables; alignBitmaps, computeDescriptor and the
 * companion helpers keep all other state in locals and in the Keypoint objects they pass around.
 */
internal class ImageAligner {
  /**
   * Sample positions for the first 64 descriptor bits, four ints per bit: row offset of the first
   * pixel, row offset of the second, then their two column offsets, so at least 256 entries are
   * read. Must be assigned before computeDescriptor runs, since reading an unset lateinit throws.
   */
  lateinit var sampleOffsetA: IntArray
  /**
   * Same layout as sampleOffsetA, used for the second 64 bits of each descriptor.
   */
  lateinit var sampleOffsetB: IntArray

  /**
   * Returns one warped bitmap per entry of otherBitmaps, in the same order, each redrawn into the
   * reference frame. Throws SensorException as soon as one image's best inlier ratio stays below
   * 0.5, so no partial list is returned; SingularMatrixException or ConvergenceException from the
   * fitting helpers also propagate.
   */
  fun alignBitmaps(referenceBitmap: Bitmap, otherBitmaps: Array<Bitmap>): ArrayList<Bitmap> {
    // Compute descriptors for grid points on the reference image.
    val grayReferenceImage = referenceBitmap.toGrayMatrix()
    val grayReferenceWidth = grayReferenceImage.width
    val grayReferenceHeight = grayReferenceImage.height

    // One averaged value per 4×4 pixel block; when both dimensions are divisible by 4, every pixel
    // lands in exactly one slot.
    val points = grayReferenceWidth * grayReferenceHeight / 16
    val pixelSums = IntArray(points)
    val pixelCounts = IntArray(points)

    for (y in 0 until grayReferenceHeight) {
      val row = y * grayReferenceWidth
      for (x in 0 until grayReferenceWidth) {
        val averagePixel = 4
        // Block index of pixel (y, x), evaluated left to right as ((y / 4) * width) / 4 + x / 4.
        // Example: width 8 and pixel y = 5, x = 6 give (1 * 8) / 4 + 1 = 3, the second block of
        // the second block row.
        val averagePixelRow = y / averagePixel * grayReferenceWidth / averagePixel +
            (x / averagePixel)
        pixelSums[averagePixelRow] += grayReferenceImage.pixels[row + x]
        pixelCounts[averagePixelRow]++
      }
    }
    // Turns the sums into integer means; a slot that received no pixels would divide by zero here.
    for (index in 0 until points) {
      pixelSums[index] = pixelSums[index] / pixelCounts[index]
    }

    // Grid size after averaging 4x4 patches.
    val halfWidth = grayReferenceWidth / 4
    val halfHeight = grayReferenceHeight / 4

    // Find coordinates of possible keypoints, select the 120 strongest.
    val allKeypoints = ArrayList<Keypoint>()

    // One slot per 32×32 cell of the averaged grid, that is, per 128×128 pixels. Partial cells at
    // the right and bottom edges get a slot too.
    val cellsPerRow = (halfWidth + 31) / 32
    // Example: a 1000-pixel-wide image gives halfWidth 250 and (250 + 31) / 32 = 8 slots per row.
    // Each slot starts as a default Keypoint, and the x == -1 filter below drops any slot that is
    // never replaced.
    for (i in 0 until cellsPerRow * ((halfHeight + 31) / 32)) {
      allKeypoints += Keypoint()
    }

    // A border of two averaged cells is skipped so the neighbour reads below stay inside the grid.
    for (halfy in 2 until halfHeight - 2) {
      for (halfx in 2 until halfWidth - 2) {
        // Reads the 2×2 block of averaged cells that ends at centre: the cell above-left, the one
        // above, the one to the left, and centre itself.
        val centre = halfy * halfWidth + halfx
        val leftBottom = pixelSums[centre - halfWidth - 1]
        val leftTop = pixelSums[centre - halfWidth]
        val rightBottom = pixelSums[centre - 1]
        val rightTop = pixelSums[centre]

        // Two differences between horizontal neighbours and two between vertical ones; a flat
        // region or a single straight edge leaves at least one of them small.
        val left = abs(leftBottom - leftTop)
        val right = abs(rightTop - rightBottom)
        val top = abs(rightTop - leftTop)
        val bottom = abs(rightBottom - leftBottom)

        // x holds the pixel row and y the pixel column, the convention that computeDescriptor and
        // the homography helpers rely on. cornerness is the sum of the four differences, and
        // minDiff is the smallest of them.
        val keypoint = Keypoint(
            halfy * 4,
            halfx * 4,
            left + right + top + bottom,
            listOf(
                left, right, top, bottom
            ).minOrNull()!!,
            BriefDescriptor(0L, 0L)
        )
        // Slot of the 32×32-cell region that contains this candidate.
        val keypointIndex = halfy / 32 * cellsPerRow + halfx / 32

        // Per region, keeps the candidate with the largest cornerness among those whose every
        // difference exceeds 10, which spreads keypoints over the image instead of clustering
        // them.
        if ((keypoint.cornerness > allKeypoints[keypointIndex].cornerness) &&
            (keypoint.minDiff > 10)
        ) {
          allKeypoints[keypointIndex] = keypoint
        }
      }
    }
    val selectedKeypoints = allKeypoints.filter { keypoint -> keypoint.x != -1 }
    // Ranked by minDiff rather than cornerness, so points with contrast in all four directions
    // come first; when fewer than 120 survive, all are kept.
    val allStrongKeypoints = selectedKeypoints.sortedByDescending { it.minDiff }.take(120)

    // Compute BRIEF descriptor.
    for (keypoint in allStrongKeypoints) {
      // Descriptors are taken on the full-resolution gray reference at the keypoint's pixel
      // position.
      keypoint.descriptor = computeDescriptor(grayReferenceImage, keypoint.x, keypoint.y)
    }

    val homographyMatrixDimension = 8
    // The eight free entries of a row-major 3×3 matrix whose ninth entry is implicitly 1; this
    // array is the identity.
    val identityMatrix = doubleArrayOf(1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0)
    val alignedBitmaps = ArrayList<Bitmap>(otherBitmaps.size)

    for (bitmapToAlign in otherBitmaps) {
      // Copied so that each image starts from the identity and the shared identityMatrix is never
      // written.
      val bestMatrix = identityMatrix.copyOf(homographyMatrixDimension)
      var bestMatrixInliersRatio = 0f
      var transformMatrix = identityMatrix.copyOf(homographyMatrixDimension)

      // Warping through the identity yields an unchanged copy; later rounds replace it with the
      // image warped by the accumulated estimate.
      var grayImageToAlign = warpBitmap(bitmapToAlign, transformMatrix)
          .toGrayMatrix()
      val startTime = System.currentTimeMillis()

      // Find patches with similar descriptors on the other image for each keypoint.
      for (iteration in 0..5) {
        keypointLoop@ for (keypoint in allStrongKeypoints) {
          // Reset every round. If no candidate fits inside the image, the score stays 0 and
          // bestCorrespondingX/Y keep whatever they held before.
          keypoint.bestCorrespondingScore = 0
          // The coarse search window grows by one pixel per round. Round 0 tries offsets -20, -16,
          // ..., 20 (11 per axis); round 5 tries -25, -21, ..., 23 (13 per axis).
          val minSource = -20 - iteration
          val maxSource = 21 + iteration
          for (sourceY in minSource until maxSource step 4) {
            val minSourceX = -20 - iteration
            val maxSourceX = 21 + iteration
            for (sourceX in minSourceX until maxSourceX step 4) {
              // sourceY shifts the row (x) and sourceX shifts the column (y). The tests keep an
              // 8-pixel margin on the low side and a 9-pixel margin on the high side around the
              // shifted point, so the patch read by computeDescriptor stays within the image.
              if ((keypoint.x + sourceY + 9 <= grayImageToAlign.height) &&
                  (keypoint.x + sourceY - 8 >= 0) &&
                  (keypoint.y + sourceX + 9 <= grayImageToAlign.width) &&
                  (keypoint.y + sourceX - 8 >= 0)
              ) {
                // Score is in [0;128] with larger values
                // indicating fewer differences.
                val keypointTemp = computeDescriptor(
                    grayImageToAlign,
                    keypoint.x + sourceY,
                    keypoint.y + sourceX
                )
                // Hamming similarity: 128 minus the number of differing bits across both 64-bit
                // halves, so identical descriptors score 128.
                val score = (
                    128 - java.lang.Long.bitCount(
                        keypoint.descriptor.lower xor keypointTemp.lower
                    ) - java.lang.Long.bitCount(
                        keypointTemp.upper xor keypoint.descriptor.upper
                    )
                    )
                if (score > keypoint.bestCorrespondingScore) {
                  keypoint.bestCorrespondingScore = score
                  keypoint.bestCorrespondingX = keypoint.x + sourceY
                  keypoint.bestCorrespondingY = keypoint.y + sourceX

                  // A perfect match skips the remaining coarse offsets and the fine search for
                  // this keypoint.
                  if (score == 128) {
                    continue@keypointLoop
                  }
                }
              }
            }
          }
          // Do finer search if no exact match is found.
          val bestCorrespondingX = keypoint.bestCorrespondingX
          val bestCorrespondingY = keypoint.bestCorrespondingY
          // The coarse grid steps by 4, so a ±4 neighbourhood around its best hit covers the
          // positions between grid points; up to 81 candidates are tried.
          for (sourceY in -4..4) {
            for (sourceX in -4..4) {
              // Same margin idea as the coarse search, but with strict upper bounds, so shifts
              // that touch the last 8 rows or columns are skipped.
              if ((bestCorrespondingX + sourceY + 8 >= grayImageToAlign.height) ||
                  (bestCorrespondingX + sourceY - 8 < 0) ||
                  (bestCorrespondingY + sourceX + 8 >= grayImageToAlign.width) ||
                  (bestCorrespondingY + sourceX - 8 < 0)
              ) {
                continue
              }
              val keypointTemp = computeDescriptor(
                  grayImageToAlign,
                  bestCorrespondingX + sourceY,
                  bestCorrespondingY + sourceX
              )
              val score =
                  128 - java.lang.Long.bitCount(keypoint.descriptor.lower xor keypointTemp.lower) -
                      java.lang.Long.bitCount(keypointTemp.upper xor keypoint.descriptor.upper)
              if (score > keypoint.bestCorrespondingScore) {
                keypoint.bestCorrespondingScore = score
                keypoint.bestCorrespondingX = bestCorrespondingX + sourceY
                keypoint.bestCorrespondingY = bestCorrespondingY + sourceX
              }
            }
          }
        }

        // Select the 80 strongest matches.
        val confidentKeypoints = allStrongKeypoints.sortedByDescending {
          it.bestCorrespondingScore
        }.take(80)
        var bestInlierRefXHomo: Set<Keypoint> = LinkedHashSet()

        // Repeat 2500 times: (1) select 4 random keypoints
        // (2) solve for homography H (4-point algorithm)
        // (3) determine inliers and outliers for H.
        for (j in 0 until 2500) {
          // Each trial works on a fresh shuffled copy, and the first four keypoints after
          // shuffling form the sample.
          val keypoints = confidentKeypoints.toMutableList()
          keypoints.shuffle()
          val homography = computeHomography(keypoints.take(4))

          // The homography entries in row-major order: (a b c; d e f; g h 1).
          val a = homography[0]
          val b = homography[1]
          val c = homography[2]
          val d = homography[3]
          val e = homography[4]
          val f = homography[5]
          val g = homography[6]
          val h = homography[7]

          // Inliers are those points that are less than 3 pixels from
          // their corresponding points after being warped by H.
          // We want transformation matrix with the most inliers.
          var numInliers = 0
          confidentKeypoints.forEach {
            // The fit maps positions in the image being aligned, as (column, row), to the
            // reference keypoint's (column, row), matching the way computeHomography fills its A
            // and B matrices.
            val x = it.bestCorrespondingY.toDouble()
            val y = it.bestCorrespondingX.toDouble()
            val w = g * x + h * y + 1
            val u = (a * x + b * y + c) / w
            val v = (d * x + e * y + f) / w

            val distance = sqrt((u - (it.y).toDouble()).pow(2.0) + (v - (it.x).toDouble()).pow(2.0))
            // The inlier flag lives on the shared Keypoint and the next trial overwrites it, so
            // the best set has to be collected right below.
            it.inlier = (distance < 3.0)
            if (it.inlier) {
              numInliers++
            }
          }
          // Only a strictly larger count replaces the set, so among equal counts the earliest
          // trial wins; if every trial finds zero inliers, the set stays empty.
          if (numInliers > bestInlierRefXHomo.size) {
            val bestInlierRefXHomoNew = LinkedHashSet<Keypoint>()
            confidentKeypoints.forEach {
              if (it.inlier) {
                bestInlierRefXHomoNew += it
              }
            }
            bestInlierRefXHomo = bestInlierRefXHomoNew
          }
        }

        // Refine transformation matrix estimate using all inliers (least-squares solution)
        val inlierKeypoints = bestInlierRefXHomo.toList()
        val refinedTransform = refineHomography(
            inlierKeypoints, computeHomography(inlierKeypoints)
        )
        // Computes the 3×3 product transformMatrix · refinedTransform, with 1 as the ninth entry
        // of each factor; only the eight entries the array holds are computed.
        val concatenatedTransform = DoubleArray(homographyMatrixDimension)
        concatenatedTransform[0] =
            transformMatrix[0] * refinedTransform[0] + transformMatrix[1] * refinedTransform[3] +
                transformMatrix[2] * refinedTransform[6]
        concatenatedTransform[3] =
            transformMatrix[3] * refinedTransform[0] + transformMatrix[4] * refinedTransform[3] +
                transformMatrix[5] * refinedTransform[6]
        concatenatedTransform[6] =
            transformMatrix[6] * refinedTransform[0] + transformMatrix[7] * refinedTransform[3] +
                1.0 * refinedTransform[6]
        concatenatedTransform[1] =
            transformMatrix[0] * refinedTransform[1] + transformMatrix[1] * refinedTransform[4] +
                transformMatrix[2] * refinedTransform[7]
        concatenatedTransform[4] =
            transformMatrix[3] * refinedTransform[1] + transformMatrix[4] * refinedTransform[4] +
                transformMatrix[5] * refinedTransform[7]
        concatenatedTransform[7] =
            transformMatrix[6] * refinedTransform[1] + transformMatrix[7] * refinedTransform[4] +
                1.0 * refinedTransform[7]
        concatenatedTransform[2] =
            transformMatrix[0] * refinedTransform[2] + transformMatrix[1] * refinedTransform[5] +
                transformMatrix[2] * 1.0
        concatenatedTransform[5] =
            transformMatrix[3] * refinedTransform[2] + transformMatrix[4] * refinedTransform[5] +
                transformMatrix[5] * 1.0
        // From here on, this array is the running estimate used for the next rewarp.
        transformMatrix = concatenatedTransform

        // Transform other image with the current estimate.
        grayImageToAlign =
            warpBitmap(bitmapToAlign, transformMatrix).toGrayMatrix()

        // Keep best transformation with largest inlier ratio.
        val currentMatrixInliersRatio =
            inlierKeypoints.size.toFloat() / confidentKeypoints.size
        if (currentMatrixInliersRatio > bestMatrixInliersRatio) {
          bestMatrixInliersRatio = currentMatrixInliersRatio
          // The matrix is copied, not aliased, because transformMatrix is reassigned every round.
          transformMatrix.copyInto(bestMatrix)
        }

        // Another round runs only while the ratio is strictly between 0.09 and 0.5, the round
        // index is below 5, and under 4000 ms have passed for this image. For example, 40 of 80
        // (0.5) stops as good enough, 39 of 80 (0.4875) continues, and 7 of 80 (0.0875) stops.
        if (((0.09 < currentMatrixInliersRatio) && (currentMatrixInliersRatio < 0.5)) &&
            ((iteration < 5) && ((System.currentTimeMillis() - startTime) < 4000))
        ) {
          continue
        }
        break
      }

      // Reject other images if matches were found in fewer than 50% of cases
      if (bestMatrixInliersRatio < 0.5) {
        throw SensorException()
      }

      // Keep alignment result
      val bestTransformedBitmap = warpBitmap(bitmapToAlign, bestMatrix)
      alignedBitmaps += bestTransformedBitmap
    }
    return alignedBitmaps
  }

  companion object {
    @JvmStatic
    fun computeHomography(keypointPairs: List<Keypoint>): DoubleArray {
      val keypointsN = keypointPairs.size
      val a = Array2DRowRealMatrix(3, keypointsN)
      val b = Array2DRowRealMatrix(3, keypointsN)

      // Assigns corresponding keypoints.
      keypointPairs.forEachIndexed { i, keypoint ->
        a.setEntry(0, i, keypoint.bestCorrespondingY.toDouble())
        a.setEntry(1, i, keypoint.bestCorrespondingX.toDouble())
        a.setEntry(2, i, 1.0)

        b.setEntry(0, i, keypoint.y.toDouble())
        b.setEntry(1, i, keypoint.x.toDouble())
        b.setEntry(2, i, 1.0)
      }

      // Compute (A A^T)^-1.
      val a_t = a.getRowDimension()
      // a_all is N×3, so both a.multiply(a_all) and b.multiply(a_all) are 3×3.
      val a_all: RealMatrix = a.createMatrix(a.getColumnDimension(), a_t)
      a.walkInOptimizedOrder(
        TaggedResult(
          a_all,
          13
        )
      )
      val aInverse: RealMatrix = a.multiply(a_all)

      // solverRoot supplies singular, pivot and lu, which are read below as a row order and packed
      // lower and upper factors.
      val solverRoot = CameraController(aInverse)

      // Inverts the 3×3 matrix by solving against the identity with rows reordered by pivot:
      // forward substitution with the unit lower factor, then back substitution that divides by
      // the upper factor's diagonal.
      val invertedData2DRealMatrix = run {
        val singular = solverRoot.singular
        val column = solverRoot.pivot as IntArray
        val m = column.size
        // Identity matrix, dense up to 4096 entries.
        val identity: RealMatrix = if (m * m <= 4096) {
          Array2DRowRealMatrix(m, m)
        } else {
          BlockRealMatrix(m, m)
        }
        for (i in 0 until m) {
          identity.setEntry(i, i, 1.0)
        }
        val direction = column.size
        if (identity.getRowDimension() != direction) {
          throw DimensionMismatchException(identity.getRowDimension(), direction)
        }
        // A singular system throws instead of returning, and nothing in this class catches the
        // exception, so it ends alignBitmaps.
        if (singular) {
          throw SingularMatrixException(LocalizedFormats.SINGULAR_MATRIX)
        } else {
          val columns =
            identity.getColumnDimension()
          val dest = Array(direction) { DoubleArray(columns) }

          // Row j of the right-hand side is row pivot[j] of the identity.
          for (j in 0 until direction) {
            val destRow = dest[j]
            val xRow = column[j]
            for (i2 in 0 until columns) {
              destRow[i2] = identity.getEntry(xRow, i2)
            }
          }

          val lu = solverRoot.lu as Array<DoubleArray>

          // Forward substitution with the unit lower triangle.
          for (row in 0 until direction) {
            val destRow = dest[row]
            var i = row + 1
            while (i < direction) {
              val xi = dest[i]
              // The lower factor has a unit diagonal that is not stored, so no division happens
              // here.
              val factor = lu[i][row]
              for (j in 0 until columns) {
                xi[j] = xi[j] - destRow[j] * factor
              }
              ++i
            }
          }

          // Back substitution with the upper triangle.
          for (row in direction - 1 downTo 0) {
            val destRow = dest[row]
            // This branch is reached only when singular is false.
            val diagonal = lu[row][row]
            for (j in 0 until columns) {
              destRow[j] /= diagonal
            }
            for (i in 0 until row) {
              val otherRow = dest[i]
              val factor = lu[i][row]
              for (j in 0 until columns) {
                otherRow[j] -= destRow[j] * factor
              }
            }
          }
          Array2DRowRealMatrix(dest)
        }
      }

      // Compute B * A^T * (A * A^T)^-1
      val t =
        b.multiply(a_all).multiply(invertedData2DRealMatrix)

      // Scales the matrix so its ninth entry becomes 1 and returns the other eight in row-major
      // order; a zero entry here gives infinities or NaN.
      val index = t.getEntry(2, 2)
      return doubleArrayOf(
        t.getEntry(0, 0) / index,
        t.getEntry(0, 1) / index,
        t.getEntry(0, 2) / index,
        t.getEntry(1, 0) / index,
        t.getEntry(1, 1) / index,
        t.getEntry(1, 2) / index,
        t.getEntry(2, 0) / index,
        t.getEntry(2, 1) / index
      )
    }

    // Levenberg-Marquardt least-squares refinement of the homography.
    @JvmStatic
    fun refineHomography(keypointPairs: List<Keypoint>, matrix: DoubleArray): DoubleArray {
      // Adjusts the eight entries from matrix to reduce the residuals against the reference
      // keypoint coordinates, then returns the adjusted entries. Each outer pass builds a pivoted
      // QR factorisation of the Jacobian at the current point. An inner loop then shrinks or grows
      // a trust region until a step lowers the cost enough.
      val optimizer = HomographyOptimiser(keypointPairs, 5)

      // Two targets per match, the column and then the row of the reference keypoint, so nR is
      // twice the number of matches.
      val targets = DoubleArray(keypointPairs.size * 2)
      keypointPairs.forEachIndexed { i, keypoint ->
        targets[2 * i] = keypoint.y.toDouble()
        targets[2 * i + 1] = keypoint.x.toDouble()
      }

      val start = ArrayRealVector(matrix, false)
      val target = ArrayRealVector(targets, false)
      val problem = LeastSquaresProblemImpl(optimizer, target, start)
      val lm = LevenbergMarquardtOptimizer()
      val nR = target.dimension
      val nC = start.dimension
      // Caps of 10 outer passes and 1000 evaluations are given to Incrementor; each pass and each
      // evaluation advances its counter.
      val iterations = Incrementor(10, LimitCallbacks.MAX_ITERATIONS)
      val evaluations = Incrementor(1000, LimitCallbacks.MAX_EVALUATIONS)
      // Number of parameters that can be solved, min(rows, 8); with four or more matches it is 8.
      val solvedCols = if (nR <= nC) nR else nC
      // Scratch arrays reused across passes; their contents are meaningful only within the step
      // that fills them.
      val lmDir = DoubleArray(nC)
      val diag = DoubleArray(nC)
      val oldX = DoubleArray(nC)
      val oldRes = DoubleArray(nR)
      val qtf = DoubleArray(nR)
      val work1 = DoubleArray(nC)
      val work2 = DoubleArray(nC)
      val work3 = DoubleArray(nC)

      // Counts the evaluation of the start point, which is copied into a fresh vector first.
      evaluations.incrementCount()
      val startVector = problem.start
      val startPoint = ArrayRealVector(startVector.dimension)
      startPoint.setSubVector(0, startVector.toArray())
      var current: LeastSquaresEvaluation = problem.evaluate(startPoint)
      var currentResiduals = ((current as DenseEvaluation).residuals as ArrayRealVector).toArray()
      var currentCost = (current as DenseEvaluation).getCost()
      var currentPoint = ((current as DenseEvaluation).point as ArrayRealVector).toArray()
      var firstIteration = true
      var lmPar = 0.0
      var delta = 0.0
      var xNorm = 0.0

      while (true) {
        iterations.incrementCount()

        // QR decomposition of the jacobian with column pivoting.
        val jacobian = ((current as DenseEvaluation).jacobian as RealMatrix).scalarMultiply(-1.0).getData()
        val nRows = jacobian.size
        val nCols = jacobian[0].size
        val permutation = IntArray(nCols)
        val diagR = DoubleArray(nCols)
        val jacNorm = DoubleArray(nCols)
        val beta = DoubleArray(nCols)
        // Column norms of the unfactored Jacobian, used for scaling and for the gradient test.
        for (col in 0 until nCols) {
          permutation[col] = col
          var norm2 = 0.0
          for (i in 0 until nRows) {
            val akk = jacobian[i][col]
            norm2 = akk * akk + norm2
          }
          jacNorm[col] = sqrt(norm2)
        }
        var rank = solvedCols
        var k = 0
        // Householder QR with column pivoting: at step k, the remaining column with the largest
        // norm over rows k and below is swapped into position k.
        while (k < nCols) {
          var ak2 = Double.NEGATIVE_INFINITY
          var nextColumn = -1
          for (i in k until nCols) {
            var norm2 = 0.0
            for (j in k until nRows) {
              val aki = jacobian[j][permutation[i]]
              norm2 = aki * aki + norm2
            }
            // Infinite or NaN entries make the factorisation meaningless, so it aborts with
            // ConvergenceException.
            if (norm2.isInfinite() || norm2.isNaN()) {
              throw ConvergenceException(
                LocalizedFormats.UNABLE_TO_PERFORM_QR_DECOMPOSITION_ON_JACOBIAN, nRows, nCols
              )
            }
            if (norm2 > ak2) {
              nextColumn = i
              ak2 = norm2
            }
          }
          // Columns whose remaining norm is at or below the threshold count as dependent; rank
          // stops at k, and later columns are left untouched.
          if (ak2 <= lm.rankingThreshold) {
            rank = k
            break
          }
          val pk = permutation[nextColumn]
          permutation[nextColumn] = permutation[k]
          permutation[k] = pk
          val akk = jacobian[k][pk]
          // The sign of alpha is opposite to the pivot entry, so ak2 - akk * alpha adds two
          // like-signed terms instead of cancelling.
          val alpha = if (akk > 0.0) -sqrt(ak2) else sqrt(ak2)
          val betak = 1.0 / (ak2 - akk * alpha)
          beta[pk] = betak
          diagR[pk] = alpha
          jacobian[k][pk] -= alpha
          // Applies the reflection to every later column in pivot order.
          for (dk in nCols - 1 - k downTo 1) {
            var gamma = 0.0
            for (j in k until nRows) {
              val row = jacobian[j]
              gamma = row[pk] * row[permutation[k + dk]] + gamma
            }
            gamma *= betak
            for (j in k until nRows) {
              val row = jacobian[j]
              row[permutation[k + dk]] -= row[pk] * gamma
            }
          }
          k++
        }
        val qr = QrData(jacobian, permutation, rank, diagR, jacNorm, beta)

        // Apply Q^T to the residuals.
        for (i in 0 until nR) {
          qtf[i] = currentResiduals[i]
        }
        val qrJacobian = qr.weightedJacobian as Array<DoubleArray>
        val qrRows = qrJacobian.size
        val qrCols = qrJacobian[0].size
        val perm = qr.permutation as IntArray
        for (col in 0 until qrCols) {
          val pk = perm[col]
          var gamma = 0.0
          for (i in col until qrRows) {
            gamma = qrJacobian[i][pk] * qtf[i] + gamma
          }
          gamma *= (qr.beta as DoubleArray)[pk]
          for (i in col until qrRows) {
            qtf[i] -= qrJacobian[i][pk] * gamma
          }
        }
        val diagRq = qr.diagR as DoubleArray
        // Writes R's diagonal back into the factored matrix, which until now held the Householder
        // vectors in those positions.
        for (col in 0 until solvedCols) {
          val pk = perm[col]
          qrJacobian[col][pk] = diagRq[pk]
        }
        val jacNormQ = qr.jacNorm as DoubleArray

        // The scaling and the initial trust-region radius are set only on the first pass; zero
        // column norms are replaced by 1 to avoid dividing by zero.
        if (firstIteration) {
          var xNormSq = 0.0
          for (col in 0 until nC) {
            var dk = jacNormQ[col]
            if (dk == 0.0) {
              dk = 1.0
            }
            val xk = dk * currentPoint[col]
            xNormSq = xk * xk + xNormSq
            diag[col] = dk
          }
          xNorm = sqrt(xNormSq)
          // delta starts at initialStepBoundFactor times the scaled norm of the start point, or at
          // the factor alone when that norm is zero.
          delta = lm.initialStepBoundFactor
          if (xNorm != 0.0) {
            delta *= xNorm
          }
        }

        // Cosine of the angle between the residuals and the jacobian columns.
        var maxCosine: Double
        // A zero cost gives maxCosine 0.
        if (currentCost != 0.0) {
          maxCosine = 0.0
          for (j in 0 until solvedCols) {
            val pj = perm[j]
            val s = jacNormQ[pj]
            if (s != 0.0) {
              var sum = 0.0
              for (i in 0..j) {
                sum = qrJacobian[i][pj] * qtf[i] + sum
              }
              maxCosine = FastMath.max(maxCosine, FastMath.abs(sum) / (s * currentCost))
            }
          }
        } else {
          maxCosine = 0.0
        }
        val orthoTolerance = lm.orthoTolerance
        // The residual vector is almost orthogonal to every Jacobian column, so no step can lower
        // the cost, and the current point is returned.
        if (maxCosine <= orthoTolerance) {
          val optimum = TaggedResult(current, 12)
          return (optimum.value as LeastSquaresEvaluation).getPoint().toArray()
        }

        // The scaling can only grow between passes.
        for (j in 0 until nC) {
          diag[j] = FastMath.max(diag[j], jacNormQ[j])
        }

        var next: LeastSquaresEvaluation = current
        var ratio = 0.0
        // Retries with a smaller trust region until the ratio of actual to predicted reduction
        // reaches 1e-4; the QR factors are reused across retries.
        while (ratio < 1.0e-4) {
          // Saved so that a rejected step can be undone.
          for (j in 0 until solvedCols) {
            val pj = perm[j]
            oldX[pj] = currentPoint[pj]
          }

          // Gauss-Newton direction for the rank-deficient part.
          val n = qrJacobian[0].size
          val qrRank = qr.rank
          for (j in 0 until qrRank) {
            lmDir[perm[j]] = qtf[j]
          }
          for (j in qrRank until n) {
            lmDir[perm[j]] = 0.0
          }
          for (col in qrRank - 1 downTo 0) {
            val pk = perm[col]
            val ypk = lmDir[pk] / diagRq[pk]
            for (i in 0 until col) {
              lmDir[perm[i]] -= qrJacobian[i][pk] * ypk
            }
            lmDir[pk] = ypk
          }

          var dxNorm2 = 0.0
          for (j in 0 until solvedCols) {
            val pj = perm[j]
            val s = diag[pj] * lmDir[pj]
            work1[pj] = s
            dxNorm2 = s * s + dxNorm2
          }
          val dxNorm = sqrt(dxNorm2)
          // A positive fp means the Gauss-Newton step is longer than the trust region. A step that
          // exceeds delta by no more than 10% is taken as is, with lmPar reset to 0.
          var fp = dxNorm - delta
          val tolerance = delta * 0.1
          if (!(fp <= tolerance)) {
            // Lower bound of the Levenberg-Marquardt parameter.
            var parl: Double
            // With full rank, a Newton step on the step-length equation gives a lower bound parl
            // for the damping; otherwise parl is 0.
            if (qrRank == solvedCols) {
              for (j in 0 until solvedCols) {
                val pj = perm[j]
                work1[pj] = diag[pj] / dxNorm * work1[pj]
              }
              var parlSum = 0.0
              for (j in 0 until solvedCols) {
                val pj = perm[j]
                var sum = 0.0
                for (i in 0 until j) {
                  sum = qrJacobian[i][pj] * work1[perm[i]] + sum
                }
                val s = (work1[pj] - sum) / diagRq[pj]
                work1[pj] = s
                parlSum = s * s + parlSum
              }
              parl = fp / (delta * parlSum)
            } else {
              parl = 0.0
            }

            // Upper bound of the Levenberg-Marquardt parameter.
            var gradSum = 0.0
            for (j in 0 until solvedCols) {
              val pj = perm[j]
              var sum = 0.0
              for (i in 0..j) {
                sum = qrJacobian[i][pj] * qtf[i] + sum
              }
              val s = sum / diag[pj]
              gradSum = s * s + gradSum
            }
            val gNorm = sqrt(gradSum)
            var paru = gNorm / delta
            if (paru == 0.0) {
              paru = Precision.SAFE_MIN / FastMath.min(delta, 0.1)
            }
            // The previous lmPar is clamped into [parl, paru], and a zero result is replaced by
            // gNorm / dxNorm.
            lmPar = FastMath.min(paru, FastMath.max(lmPar, parl))
            if (lmPar == 0.0) {
              lmPar = gNorm / dxNorm
            }

            // At most 11 damping adjustments; each solves the damped system for the current lmPar
            // and stops once the step length is within 10% of delta.
            for (countdown in 10 downTo 0) {
              if (lmPar == 0.0) {
                lmPar = FastMath.max(Precision.SAFE_MIN, 0.001 * paru)
              }
              val sPar = sqrt(lmPar)
              for (j in 0 until solvedCols) {
                val pj = perm[j]
                work1[pj] = diag[pj] * sPar
              }

              // Solve for the direction with Givens rotations.
              for (j in 0 until solvedCols) {
                val pj = perm[j]
                for (i in j + 1 until solvedCols) {
                  qrJacobian[i][pj] = qrJacobian[j][perm[i]]
                }
                lmDir[j] = diagRq[pj]
                work3[j] = qtf[j]
              }
              for (j in 0 until solvedCols) {
                val dpj = work1[perm[j]]
                if (dpj != 0.0) {
                  Arrays.fill(work2, j + 1, nC, 0.0)
                }
                work2[j] = dpj
                var qtbpj = 0.0
                for (col in j until solvedCols) {
                  val pk = perm[col]
                  if (work2[col] != 0.0) {
                    val rkk = qrJacobian[col][pk]
                    val cos: Double
                    val sin: Double
                    // Uses the cotangent or tangent form so the square-root argument stays between
                    // 1 and 2, which avoids overflow.
                    if (FastMath.abs(rkk) < FastMath.abs(work2[col])) {
                      val cotan = rkk / work2[col]
                      sin = 1.0 / sqrt(cotan * cotan + 1.0)
                      cos = cotan * sin
                    } else {
                      val tan = work2[col] / rkk
                      cos = 1.0 / sqrt(tan * tan + 1.0)
                      sin = tan * cos
                    }
                    qrJacobian[col][pk] = work2[col] * sin + rkk * cos
                    val temp = work3[col]
                    val negSin = -sin
                    work3[col] = sin * qtbpj + cos * temp
                    qtbpj = qtbpj * cos + temp * negSin
                    for (i in col + 1 until solvedCols) {
                      val row = qrJacobian[i]
                      val rik = row[pk]
                      val temp2 = work2[i]
                      work2[i] = temp2 * cos + rik * negSin
                      row[pk] = sin * temp2 + cos * rik
                    }
                  }
                }
                val row = qrJacobian[j]
                val pjj = perm[j]
                work2[j] = row[pjj]
                row[pjj] = lmDir[j]
              }

              // nSing is the first zero on the rotated diagonal; components from there on are set
              // to zero, and only the leading nonsingular block is back-solved.
              var nSing = solvedCols
              for (j in 0 until solvedCols) {
                if (work2[j] == 0.0 && nSing == solvedCols) {
                  nSing = j
                }
                if (nSing < solvedCols) {
                  work3[j] = 0.0
                }
              }
              if (nSing > 0) {
                for (j in nSing - 1 downTo 0) {
                  val pj = perm[j]
                  var sum = 0.0
                  for (i in j + 1 until nSing) {
                    sum += qrJacobian[i][pj] * work3[i]
                  }
                  work3[j] = (work3[j] - sum) / work2[j]
                }
              }
              for (j in 0 until nC) {
                lmDir[perm[j]] = work3[j]
              }

              var dxNormSq = 0.0
              for (j in 0 until solvedCols) {
                val pj = perm[j]
                val s = diag[pj] * lmDir[pj]
                work3[pj] = s
                dxNormSq += s * s
              }
              val newDxNorm = sqrt(dxNormSq)
              val newFp = newDxNorm - delta
              // Stops when the step length is within 10% of delta, or when parl is 0 and the
              // length has already fallen below delta and is still shrinking.
              if (FastMath.abs(newFp) <= tolerance || parl == 0.0 && newFp <= fp && fp < 0.0) {
                break
              }

              // Newton correction of the parameter.
              for (j in 0 until solvedCols) {
                val pj = perm[j]
                work1[pj] = work3[pj] * diag[pj] / newDxNorm
              }
              var col = 0
              while (col < solvedCols) {
                val pj = perm[col]
                work1[pj] /= work2[col]
                val tmp = work1[pj]
                col++
                for (i in col until solvedCols) {
                  work1[perm[i]] -= qrJacobian[i][pj] * tmp
                }
              }
              var correctionSum = 0.0
              for (j in 0 until solvedCols) {
                val s = work1[perm[j]]
                correctionSum += s * s
              }
              val correction = newFp / (delta * correctionSum)
              if (newFp > 0.0) {
                parl = FastMath.max(parl, lmPar)
              } else if (newFp < 0.0) {
                paru = FastMath.min(paru, lmPar)
              }
              lmPar = FastMath.max(parl, correction + lmPar)
              fp = newFp
            }
          } else {
            lmPar = 0.0
          }

          // Take the step and evaluate the new point.
          var lmNormSq = 0.0
          // Negates the direction, undoing the earlier Jacobian negation, and steps from the saved
          // point.
          for (j in 0 until solvedCols) {
            val pj = perm[j]
            lmDir[pj] = -lmDir[pj]
            currentPoint[pj] = oldX[pj] + lmDir[pj]
            val s = diag[pj] * lmDir[pj]
            lmNormSq += s * s
          }
          val lmNorm = sqrt(lmNormSq)
          // On the first pass, the trust region never exceeds the first step actually taken.
          if (firstIteration) {
            delta = FastMath.min(delta, lmNorm)
          }

          evaluations.incrementCount()
          val nextPoint = ArrayRealVector(currentPoint.size)
          nextPoint.setSubVector(0, currentPoint.clone())
          next = problem.evaluate(nextPoint)
          currentResiduals = ((next as DenseEvaluation).residuals as ArrayRealVector).toArray()
          val nextCost = (next as DenseEvaluation).getCost()
          currentPoint = ((next as DenseEvaluation).point as ArrayRealVector).toArray()

          // Actual and predicted reductions.
          val tenthCost = nextCost * 0.1
          // actRed is 1 - (nextCost / currentCost)², or -1 when the new cost is at least ten times
          // the old one. Example: a cost falling from 2 to 1 gives 0.75.
          val actRed = if (tenthCost < currentCost) {
            val r = nextCost / currentCost
            1.0 - r * r
          } else {
            -1.0
          }
          // work1 becomes R times the permuted step; its squared norm divided by the squared cost
          // is the linearised reduction.
          for (j in 0 until solvedCols) {
            val pj = perm[j]
            val dirJ = lmDir[pj]
            work1[j] = 0.0
            for (i in 0..j) {
              work1[i] = qrJacobian[i][pj] * dirJ + work1[i]
            }
          }
          var coeffSum = 0.0
          for (j in 0 until solvedCols) {
            coeffSum = work1[j] * work1[j] + coeffSum
          }
          val pc2 = currentCost * currentCost
          val coeff1 = coeffSum / pc2
          val coeff2 = lmPar * lmNorm * lmNorm / pc2
          val preRed = coeff2 * 2.0 + coeff1
          val dirDer = -(coeff1 + coeff2)
          // A zero predicted reduction counts as ratio 0, which rejects the step.
          ratio = if (preRed == 0.0) 0.0 else actRed / preRed

          // Update the step bound.
          var shrink = 0.5
          // Poor agreement (ratio ≤ 0.25) shrinks delta by a factor between 0.1 and 0.5 and raises
          // lmPar by the same factor. Good agreement (ratio ≥ 0.75), or an undamped step, sets
          // delta to twice the step length and halves lmPar.
          if (ratio <= 0.25) {
            if (actRed < 0.0) {
              shrink = dirDer * 0.5 / (0.5 * actRed + dirDer)
            }
            val factor: Double
            if (!(tenthCost >= currentCost)) {
              factor = if (!(shrink < 0.1)) shrink else 0.1
            } else {
              factor = 0.1
            }
            delta = FastMath.min(delta, lmNorm * 10.0) * factor
            lmPar /= factor
          } else if (lmPar == 0.0 || ratio >= 0.75) {
            lmPar *= 0.5
            delta = lmNorm * 2.0
          }

          // On an accepted step, the new cost becomes the baseline and first-pass initialisation
          // is over. On a rejected step, the saved parameters are restored and next falls back to
          // current.
          if (ratio >= 1.0e-4) {
            var xNormSq = 0.0
            for (col in 0 until nC) {
              val xk = diag[col] * currentPoint[col]
              xNormSq = xk * xk + xNormSq
            }
            xNorm = sqrt(xNormSq)
            currentCost = nextCost
            firstIteration = false
          } else {
            for (j in 0 until solvedCols) {
              val pj = perm[j]
              currentPoint[pj] = oldX[pj]
            }
            next = current
          }

          // Convergence tests.
          val absActRed = FastMath.abs(actRed)
          val costTolerance = lm.costRelativeTolerance
          if (!(absActRed <= costTolerance) || !(preRed <= costTolerance) || !(ratio <= 2.0)) {
            val parTolerance = lm.parameterRelativeTolerance
            if (!(delta <= parTolerance * xNorm)) {
              val absActRedCheck = FastMath.abs(actRed)
              val twoEps = 2 * Precision.EPSILON
              if (absActRedCheck <= twoEps && preRed <= twoEps && ratio <= 2.0) {
                throw ConvergenceException(
                  LocalizedFormats.TOO_SMALL_COST_RELATIVE_TOLERANCE, costTolerance
                )
              }
              if (delta <= twoEps * xNorm) {
                throw ConvergenceException(
                  LocalizedFormats.TOO_SMALL_PARAMETERS_RELATIVE_TOLERANCE, parTolerance
                )
              }
              if (maxCosine <= twoEps) {
                throw ConvergenceException(
                  LocalizedFormats.TOO_SMALL_ORTHOGONALITY_TOLERANCE, orthoTolerance
                )
              }
              // Leaves the retry loop after an accepted step, or retries with the smaller delta
              // after a rejected one.
              continue
            }
          }
          val optimum = TaggedResult(next, 12)
          return (optimum.value as LeastSquaresEvaluation).getPoint().toArray()
        }
        // An accepted step becomes the starting point of the next pass, which refactors the
        // Jacobian there.
        current = next
      }
    }

    @JvmStatic
    fun warpBitmap(bitmap: Bitmap, matrix: DoubleArray): Bitmap {
      // Expects the eight-entry row-major form; the Matrix gets 1 as its ninth value.
      assert(matrix.size == 8)
      var newBitmap = bitmap
      val config = bitmap.config
      // A bitmap without a config is returned as the same object, unwarped.
      if (config != null) {
        // The output keeps the input's size and config, so content that the matrix moves outside
        // the frame is cropped.
        newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, config)
        val canvas = Canvas(newBitmap)
        val canvasMatrix = Matrix()
        canvasMatrix.setValues(
            floatArrayOf(
                matrix[0].toFloat(),
                matrix[1].toFloat(),
                matrix[2].toFloat(),
                matrix[3].toFloat(),
                matrix[4].toFloat(),
                matrix[5].toFloat(),
                matrix[6].toFloat(),
                matrix[7].toFloat(),
                1.0f
            )
        )
        canvas.drawBitmap(bitmap, canvasMatrix, null)
      }
      return newBitmap
    }

    @JvmStatic
    fun Bitmap.toGrayMatrix(): GrayImageArray {
      // Reads ARGB pixels row by row, giving index row * width + column, the layout
      // computeDescriptor indexes by. Each pixel is then replaced by its getLuminance value
      // converted to Int.
      val pixels = IntArray(height * width)
      this.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height)
      for (i in pixels.indices) {
        pixels[i] = pixels[i].getLuminance().toInt()
      }
      return GrayImageArray(this.width, this.height, pixels)
    }
  }

  /**
   * Builds a 128-bit descriptor at row x, column y from 64 pixel pairs per table. Each round
   * shifts both words left and sets the low bit when the first pixel of the pair is brighter, so
   * pair 0 ends up in bit 63. The offsets are added without bounds checks, so the point must lie
   * far enough from the edges for every sampled pixel to exist.
   */
  fun computeDescriptor(
    imageArray: GrayImageArray,
    x: Int,
    y: Int
  ): BriefDescriptor {
    val patchSize = 64
    var descriptor1: Long = 0
    var descriptor2: Long = 0

    for (i in 0 until patchSize) {
      descriptor1 = descriptor1 shl 1
      descriptor2 = descriptor2 shl 1
      val pixelA1 = imageArray.pixels[(x + sampleOffsetA[4 * i]) * imageArray.width + y +
          sampleOffsetA[4 * i + 2]]
      val pixelB1 = imageArray.pixels[(x + sampleOffsetA[4 * i + 1]) * imageArray.width + y +
          sampleOffsetA[4 * i + 3]]
      val pixelA2 = imageArray.pixels[(x + sampleOffsetB[4 * i]) * imageArray.width + y +
          sampleOffsetB[4 * i + 2]]
      val pixelB2 = imageArray.pixels[(x + sampleOffsetB[4 * i + 1]) * imageArray.width + y +
          sampleOffsetB[4 * i + 3]]
      if (pixelA1 > pixelB1) {
        descriptor1 += 1
      }
      if (pixelA2 > pixelB2) {
        descriptor2 += 1
      }
    }
    return BriefDescriptor(
        descriptor1,
        descriptor2
    )
  }

  /** The sample offsets under the names blendBracketedPhotos sets them by (alignment.FftAligner). */
  var firstSeeds: IntArray?
    get() = sampleOffsetA
    set(value) { sampleOffsetA = value!! }

  /**
   * Like firstSeeds, reading this before it is set throws, and so does assigning null.
   */
  var secondSeeds: IntArray?
    get() = sampleOffsetB
    set(value) { sampleOffsetB = value!! }

  /** alignBitmaps under the name blendBracketedPhotos calls it by. */
  fun align(referenceBitmap: Bitmap, otherBitmaps: Array<Bitmap>): ArrayList<Bitmap> = alignBitmaps(referenceBitmap, otherBitmaps)
}
