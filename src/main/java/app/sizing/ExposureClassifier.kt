/*
 * Classifies image exposure in three steps. evaluateExposure scores one sample as 1 or 0 against
 * the over or under threshold. computeNonZeroRatio turns an array of such scores into a flagged
 * fraction. describeExposure maps the over and under fractions to a text label.
 */
package app.sizing

import app.analysis.ImageStats
import exposure.ExposureDomainModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sqrt

object ExposureClassifier {

    fun evaluateExposure(
        stats: ImageStats,
        exposure: ExposureDomainModel,
        isOver: Boolean,
    ): Int {
        // Chroma is the Euclidean length of the two chroma components; for example, 3 and 4 give
        // 5.
        val chroma = sqrt(stats.chromaB.pow(2) + stats.chromaA.pow(2))
        val luminance = stats.luminance
        val admitted = if (isOver) {
            val threshold = exposure.over.threshold
            // The score rises as luminance exceeds the threshold luminance and as chroma falls
            // below the threshold chroma, scaled by delta.
            val denominator = (threshold.chroma - chroma + (luminance - threshold.luminance)) / threshold.delta
            smoothPassthrough(denominator) > threshold.mask
        } else {
            val threshold = exposure.under.threshold
            // This mirrors the over case with the luminance term reversed, so darker samples raise
            // the score.
            val denominator = (threshold.chroma - chroma + (threshold.luminance - luminance)) / threshold.delta
            smoothPassthrough(denominator) > threshold.mask
        }

        return if (admitted) 1 else 0
    }

    fun computeNonZeroRatio(values: IntArray): Double {
        val isOverOrUnderExposured = values.count { it != 0 }
        // The result is rounded half up to four decimals; for example, 1 flagged value out of 3
        // gives 0.3333. An empty array makes the division throw ArithmeticException.
        return BigDecimal.valueOf(isOverOrUnderExposured.toLong()).divide(
            BigDecimal.valueOf(values.size.toLong()),
            4,
            RoundingMode.HALF_UP
        ).toDouble()
    }

    fun describeExposure(
        overRatio: Double,
        underRatio: Double,
        exposure: ExposureDomainModel
    ): String = when {
        // Over is checked first; when both ratios exceed their labels, the result is "Bad
        // exposure".
        overRatio > exposure.over.threshold.label -> if (underRatio > exposure.under.threshold.label) "Bad exposure" else "Overexposed"
        underRatio > exposure.under.threshold.label -> "Underexposed"
        else -> "Good exposure"
    }

    // Logistic sigmoid centred at 0.5 with steepness k: 1 / (1 + e^(-k * (x - 0.5))).
    // Maps the input into the range (0.0, 1.0), rising towards 1.0 as the input grows.
    private fun smoothPassthrough(
        input: Double,
        k: Double = 10.0
    ): Double {
        val sigmoid = 1 / (exp((input - 0.5) * -k) + 1)
        return sigmoid
    }
}
