/*
 * Double math routines built from bit fields, lookup tables and polynomials: floor, ceil, min,
 * max, abs and pow. pow settles special cases itself and sends integral exponents to powLong,
 * which works in DoubleDouble. Any other exponent goes through exp(b·ln a). For that, pow calls
 * logWithTail with a two-slot array to get ln a as a high and low part, multiplies it by b in
 * split precision, and passes the high product to expWithTail along with a correction factor built
 * from the low product. logWithTail reads LogTable and the two coefficient sets; expWithTail reads
 * ExpOffsetTable and ExpTable.
 */
package app.math;

public abstract class FdlibmMath {
    /**
     * Each row is a high and low part of one coefficient, lowest power first; the sums sit near 1,
     * -1/2, 1/3, -1/4 and so on, the series for ln(1+x). This nine-row set serves only the path
     * for inputs near 1.
     */
    public static final double[][] LOG_COEFFS_SMALL;
    /**
     * Six-row set used by the high-precision table path, where epsilon stays below 2^-10.
     */
    public static final double[][] LOG_COEFFS_FULL;

    static {
        StrictMath.log(Double.MAX_VALUE);
        LOG_COEFFS_SMALL = new double[][]{{1.0, 5.669184079525e-24}, {-0.25, -0.25}, {0.3333333134651184, 1.986821492305628e-08},
                {-0.25, -6.663542893624021e-14}, {0.19999998807907104, 1.1921056801463227e-08},
                {-0.1666666567325592, -7.800414592973399e-09}, {0.1428571343421936, 5.650007086920087e-09},
                {-0.12502530217170715, -7.44321345601866e-11}, {0.11113807559013367, 9.219544613762692e-09}};
        LOG_COEFFS_FULL = new double[][]{{1.0, -6.032174644509064e-23}, {-0.25, -0.25}, {0.3333333134651184, 1.9868161777724352e-08},
                {-0.2499999701976776, -2.957007209750105e-08}, {0.19999954104423523, 1.5830993332061267e-10},
                {-0.16624879837036133, -2.6033824355191673e-08}};
    }

    /**
     * Returns ln(aX). A non-null hiPrec forces the table path, which stores a high and a low part
     * in hiPrec[0] and hiPrec[1] whose sum is the result. Zero of either sign returns negative
     * infinity before hiPrec is written. A negative input or NaN returns NaN and puts NaN in
     * hiPrec[0] only.
     */
    public static double logWithTail(double aX, double[] hiPrec) {
        if (aX == 0.0) {
            return Double.NEGATIVE_INFINITY;
        }
        long rawLongBits = Double.doubleToRawLongBits(aX);
        // True only for a positive non-NaN input, since aX == aX fails for NaN and zero already
        // returned.
        if ((0x8000000000000000L & rawLongBits) == 0L && aX == aX || aX == 0.0) {
            if (aX == Double.POSITIVE_INFINITY) {
                if (hiPrec != null) {
                    hiPrec[0] = Double.POSITIVE_INFINITY;
                }
                return Double.POSITIVE_INFINITY;
            }
            // Unbiased binary exponent; for aX = 8.0 the stored field is 1026, giving exp = 3.
            int exp = (int) (rawLongBits >> 52) - 1023;
            if ((0x7ff0000000000000L & rawLongBits) == 0L) {
                if (aX == 0.0) {
                    if (hiPrec != null) {
                        hiPrec[0] = Double.NEGATIVE_INFINITY;
                    }
                    return Double.NEGATIVE_INFINITY;
                }
                // subnormal: normalize the mantissa
                rawLongBits <<= 1;
                // For Double.MIN_VALUE only bit 0 is set: one shift plus 51 loop shifts bring it
                // to bit 52, and exp ends at -1023 - 51 = -1074.
                for (; (0x10000000000000L & rawLongBits) == 0L; rawLongBits <<= 1) {
                    exp--;
                }
            }
            // The series around 1 is used only for 0.99 < aX < 1.01 with no high/low split
            // requested; everything else goes through the table.
            if (exp != -1 && exp != 0 || !(aX < 1.01) || !(aX > 0.99) || hiPrec != null) {
                // The top ten mantissa bits choose one of 1024 rows. For aX = 1.5 only mantissa
                // bit 51 is set, so the index is 512 and mantissaRest is 0.
                long tableBits = 0xffc0000000000L & rawLongBits;
                double[] tableTau = LogTable.table[(int) (tableBits >> 42)];
                double mantissaRest = rawLongBits & 0x3ffffffffffL;
                double mantissaBase = tableBits + 4.503599627370496E15;
                // mantissaRest is under 2^42 and mantissaBase is at least 2^52, so epsilon is in
                // [0, 2^-10).
                double epsilon = mantissaRest / mantissaBase;
                double lnm;
                double lnmLo;
                if (hiPrec != null) {
                    // Multiplying by 2^30 and adding then subtracting rounds epsilon to its upper
                    // bits, so products with epsHi are exact. epsLo recomputes what the division
                    // lost directly from mantissaRest.
                    double split = epsilon * 1.073741824E09;
                    double epsHi = epsilon + split - split;
                    double epsDiff = epsilon - epsHi;
                    double epsLo = (mantissaRest - epsHi * mantissaBase - epsDiff * mantissaBase) / mantissaBase + epsDiff;
                    double[][] lnCoef = LOG_COEFFS_FULL;
                    double[] lastCoef = lnCoef[lnCoef.length - 1];
                    double sumHi = lastCoef[0];
                    double sumLo = lastCoef[1];
                    // Horner's scheme from the highest coefficient down, with the running sum kept
                    // as sumHi + sumLo; each step re-splits sumHi so the next sumHi * epsHi is
                    // exact.
                    for (int index = lnCoef.length - 2; index >= 0; index--) {
                        double prodHi = sumHi * epsHi;
                        double prodSplit = prodHi * 1.073741824E09;
                        double prodRounded = prodHi + prodSplit - prodSplit;
                        double[] coef = lnCoef[index];
                        double termHi = prodRounded + coef[0];
                        double termLo = prodHi - prodRounded + (sumLo * epsLo + (sumLo * epsHi + sumHi * epsLo)) + coef[1];
                        double termSplit = termHi * 1.073741824E09;
                        sumHi = termHi + termSplit - termSplit;
                        sumLo = termHi - sumHi + termLo;
                    }
                    double finalHi = sumHi * epsHi;
                    double finalLo = sumLo * epsLo + (epsHi * sumLo + sumHi * epsLo);
                    lnm = finalHi + finalLo;
                    // The rounding error of adding finalHi and finalLo, kept so it can be added
                    // back later.
                    lnmLo = -(lnm - finalHi - finalLo);
                } else {
                    // Without hiPrec, one plain double polynomial in epsilon replaces the split
                    // evaluation and no low part is kept.
                    lnm = (((((-0.16624882440418567 * epsilon + 0.19999954120254515) * epsilon + -0.2499999997677497) * epsilon
                            + 0.3333333333332802) * epsilon + -0.5) * epsilon + 1.0) * epsilon;
                    lnmLo = 0.0;
                }
                // exp * ln(2) + table value + ln(mantissa), summed with error terms
                double expValue = exp;
                // ln(2) is applied as a high constant and a small low constant, each multiplied by
                // exp and added separately.
                double logOfTwoHi = 0.6931470632553101 * expValue;
                double tableHi = tableTau[0];
                double sum1 = logOfTwoHi + tableHi;
                double sum2 = sum1 + lnm;
                double logOfTwoLo = expValue * 1.1730463525082348e-07;
                double sum3 = sum2 + logOfTwoLo;
                double tableLo = tableTau[1];
                double sum4 = sum3 + tableLo;
                double logFinal = sum4 + lnmLo;
                // Each -(s - a - b) term is the rounding error of one of the five additions above.
                // Adding them to logFinal restores the dropped bits, and hiPrec receives the pair
                // before it is summed.
                double logError = -(sum1 - logOfTwoHi - tableHi) + 0.0 + -(sum2 - sum1 - lnm) + -(sum3 - sum2 - logOfTwoLo)
                        + -(sum4 - sum3 - tableLo) + -(logFinal - sum4 - lnmLo);
                if (hiPrec != null) {
                    hiPrec[0] = logFinal;
                    hiPrec[1] = logError;
                }
                return logFinal + logError;
            }
            // close to 1: series in (aX - 1)
            double xMinusOne = aX - 1.0;
            double split = xMinusOne * 1.073741824E09;
            double hx = xMinusOne + split - split;
            double lx = xMinusOne - hx;
            double[][] lnCoef = LOG_COEFFS_SMALL;
            double[] lastCoef = lnCoef[lnCoef.length - 1];
            double sumHi = lastCoef[0];
            double sumLo = lastCoef[1];
            for (int index = lnCoef.length - 2; index >= 0; index--) {
                double prodHi = sumHi * hx;
                double prodSplit = prodHi * 1.073741824E09;
                double prodRounded = prodHi + prodSplit - prodSplit;
                double[] coef = lnCoef[index];
                double termHi = prodRounded + coef[0];
                double termLo = prodHi - prodRounded + (sumLo * lx + (sumLo * hx + sumHi * lx)) + coef[1];
                double termSplit = termHi * 1.073741824E09;
                sumHi = termHi + termSplit - termSplit;
                sumLo = termHi - sumHi + termLo;
            }
            double prodHi = sumHi * hx;
            double prodSplit = 1.073741824E09 * prodHi;
            double prodRounded = prodHi + prodSplit - prodSplit;
            return prodHi - prodRounded + (sumLo * lx + (hx * sumLo + sumHi * lx)) + prodRounded;
        }
        if (hiPrec != null) {
            hiPrec[0] = Double.NaN;
        }
        return Double.NaN;
    }

    /**
     * Returns e^a · (1 + expXA), where expXA is a small extra factor minus one; pass 0 for plain
     * e^a. Inputs below -746 give 0, and an integer part above 709 gives positive infinity.
     */
    public static double expWithTail(double a, double expXA) {
        int intVal = (int) a;
        if (a < 0.0) {
            if (a < -746.0) {
                return 0.0;
            }
            if (intVal < -709) {
                // Very negative inputs are moved up by a fixed shift into the range the tables
                // cover, and the result is then divided by a fixed factor.
                return expWithTail(a + 40.19140625, expXA) / 2.8504009514401178E17;
            }
            if (intVal == -709) {
                return expWithTail(a + 1.494140625, expXA) / 4.455505956692757;
            }
            // The cast truncates toward zero, so negative inputs step down one to keep the
            // fraction in [0, 1); for a = -2.3, intVal becomes -3 and the fraction is 0.7.
            intVal--;
        } else if (intVal > 709) {
            return Double.POSITIVE_INFINITY;
        }
        // table values for the integer part and for 1/1024 steps of the fraction, polynomial for the rest
        int intIndex = intVal + 750;
        double intPartHi = ExpOffsetTable.hi[intIndex];
        double intPartLo = ExpOffsetTable.lo[intIndex];
        double intPart = intVal;
        // For a = 1.5: intVal 1 gives intIndex 751, the fraction 0.5 gives lookupIndex 512,
        // epsilon is 0, and expM1 reduces to its tiny constant term.
        int lookupIndex = (int) ((a - intPart) * 1024.0);
        double fracPartHi = ExpTable.hi[lookupIndex];
        double fracPartLo = ExpTable.lo[lookupIndex];
        double epsilon = a - (lookupIndex / 1024.0 + intPart);
        // Polynomial approximating e^epsilon - 1 for epsilon in [0, 1/1024).
        double expM1 = (((0.04168701738764507 * epsilon + 0.1666666505023083) * epsilon + 0.5000000000042687) * epsilon + 1.0) * epsilon
                + -3.940510424527919e-20;
        double productHi = intPartHi * fracPartHi;
        double productLo = intPartLo * fracPartLo + (fracPartHi * intPartLo + intPartHi * fracPartLo);
        double tempA = productLo + productHi;
        // An infinite table product means e^a overflows, so it is returned directly instead of
        // being combined with expM1.
        if (tempA == Double.POSITIVE_INFINITY) {
            return Double.POSITIVE_INFINITY;
        }
        double result;
        // Expands tempA·(1+expM1)(1+expXA) minus tempA; tempA itself is added back at the end as
        // its two product parts.
        if (expXA != 0.0) {
            double tempC = tempA * expXA;
            result = tempA * expM1 + (tempC * expM1 + tempC);
        } else {
            result = tempA * expM1;
        }
        // The small terms are summed first and the two product parts last, so their low bits are
        // not lost.
        return result + productLo + productHi;
    }

    /**
     * NaN comes back unchanged. Any |a| ≥ 2^52 is already integral, and infinities are returned as
     * is. Otherwise the value truncates toward zero and moves down one for negative non-integers,
     * so -2.5 gives -3. A zero result is returned as a·0 to keep a's sign, giving floor(-0.0) =
     * -0.0 and floor(0.7) = 0.0.
     */
    public static double floor(double a) {
        if (a != a) {
            return a;
        }
        if (!(a >= 4.503599627370496E15) && !(a <= -4.503599627370496E15)) {
            long truncated = (long) a;
            if (a < 0.0 && truncated != a) {
                truncated -= 1L;
            }
            if (truncated == 0L) {
                return a * truncated;
            }
            a = truncated;
        }
        return a;
    }

    public static double ceil(double a) {
        if (a != a) {
            return a;
        } else {
            double result = floor(a);
            if (result == a) {
                return result;
            } else {
                // A result of 0 happens for a in (-1, 0), and a·0 then gives -0.0; for example,
                // ceil(-0.5) = -0.0.
                return (result += (double)1.0F) == (double)0.0F ? a * result : result;
            }
        }
    }

    /**
     * Returns NaN if either input is NaN. Equal inputs differ only as zeros, and a negative-zero a
     * yields b, so max(-0.0, 0.0) = 0.0.
     */
    public static double max(double a, double b) {
        if (a > b) {
            return a;
        } else if (a < b) {
            return b;
        } else if (a != b) {
            return Double.NaN;
        } else {
            return Double.doubleToRawLongBits(a) == Long.MIN_VALUE ? b : a;
        }
    }

    /**
     * Mirror of max on zeros: a positive-zero a yields b, so min(0.0, -0.0) = -0.0.
     */
    public static double min(double a, double b) {
        if (a > b) {
            return b;
        } else if (a < b) {
            return a;
        } else if (a != b) {
            return Double.NaN;
        } else {
            return Double.doubleToRawLongBits(a) == Long.MIN_VALUE ? a : b;
        }
    }

    /**
     * Returns a^b. b == 0 gives 1 even for a NaN a; other cases are decided from the exponent and
     * mantissa fields of both inputs.
     */
    public static double pow(double a, double b) {
        if (b == 0.0) {
            return 1.0;
        }
        final long bits = Double.doubleToRawLongBits(b);
        final int exp = (int) ((bits & 9218868437227405312L) >> 52);
        final long mantissa = bits & 4503599627370495L;

        final long aBits = Double.doubleToRawLongBits(a);
        final int aExp = (int) ((aBits & 9218868437227405312L) >> 52);
        final long aMantissa = aBits & 4503599627370495L;
        // A b exponent field above 1085 means |b| ≥ 2^63, an infinity or NaN; all of these go to
        // the else branch.
        if (!(exp > 1085)) {
            // integral b is computed exactly by repeated squaring
            if (exp >= 1023) {
                final long longMantissa = (mantissa & 4503599627370495L) | 4503599627370496L;
                if (exp >= 1075) {
                    final long result = longMantissa << (exp - 1075);
                    return powLong(a, b < (double)0.0F ? -result : result);
                }

                // For b = 3.0 the field is 1024, shift is 51 and longMantissa is 3·2^51; its low
                // 51 bits are clear, so powLong(a, 3) runs. For b = 2.5, bit 50 is set, so the
                // code falls through to the non-integer cases.
                final int shift = 1075 - exp;
                final long mask = -1L << shift;
                if ((mask & longMantissa) == longMantissa) {
                    final long result = longMantissa >> shift;
                    return powLong(a, b < (double)0.0F ? -result : result);
                }
            }

            // b is not an integer
            if (a == (double)0.0F) {
                return b < (double)0.0F ? Double.POSITIVE_INFINITY : 0.0;
            }

            // a is NaN or infinity
            if (aExp == 2047) {
                if (aMantissa == 0L) {
                    return b < (double)0.0F ? 0.0 : Double.POSITIVE_INFINITY;
                }

                return Double.NaN;
            } else if (a < (double) 0.0F) {
                return Double.NaN;
            }

        } else {
            if ((exp == 2047 && mantissa != 0L) || (aExp == 2047 && aMantissa != 0L)) {
                return Double.NaN;
            }

            // a is 1 or -1
            if (aExp == 1023 && aMantissa == 0L) {
                if (exp == 2047) {
                    return Double.NaN;
                } else {
                    return 1.0f;
                }
            }

            final boolean bPositive = b > (double) 0.0F;
            // Here b is infinite or at least 2^63 in size, and every double that large is an even
            // integer, so only |a| matters. |a| < 1 with negative b, or |a| > 1 with positive b,
            // grows to +∞; for example, a = 0.5, b = -∞ gives +∞.
            if (aExp < 1023 ^ bPositive) {
                return Double.POSITIVE_INFINITY;
            } else {
                return 0.0;
            }
        }

        // a^b = exp(b * ln(a)) in extended precision
        final double bSplit = b * 1.073741824E09;
        final double yHi = b + bSplit - bSplit;
        final double yLo = b - yHi;
        final double[] tmp = new double[2];
        final double lnA = logWithTail(a, tmp);
        if (Double.isInfinite(lnA)) {
            return lnA;
        } else {
            double lnAHi = tmp[0];
            double lnALo = tmp[1];
            double lnSplit = 1.073741824E09 * lnAHi;
            double tmp1 = lnAHi + lnSplit - lnSplit;
            double correctiveTerm = lnAHi - tmp1 + lnALo;
            double v = tmp1 * yHi;
            double w = correctiveTerm * yLo + (yHi * correctiveTerm + tmp1 * yLo);
            final double preciseHi = v + w;
            final double preciseLo = -(preciseHi - v - w);
            // Fifth-order polynomial approximating e^preciseLo - 1, passed as the extra factor.
            return expWithTail(preciseHi,
                    ((((0.008333333333333333 * preciseLo + 0.041666666666666664) * preciseLo + 0.16666666666666666) * preciseLo + 0.5) * preciseLo
                    + 1.0) * preciseLo);
        }
    }

    /**
     * Clears only the sign bit, so abs(-0.0) = 0.0 and NaN stays NaN.
     */
    public static double abs(double a) {
        return Double.longBitsToDouble(Double.doubleToRawLongBits(a) & 0x7fffffffffffffffL);
    }

    /**
     * Positive b is handled by repeated squaring in DoubleDouble. Negative b inverts a first, then
     * raises the inverse to -b.
     */
    public static double powLong(double a, long b) {
        if (b == 0L) {
            return (double)1.0F;
        } else if (b > 0L) {
            final DoubleDouble c = DoubleDouble.pow(new DoubleDouble(a), b);
            return c.hi;
        } else {
            final DoubleDouble aHp = new DoubleDouble(a);
            DoubleDouble inv = new DoubleDouble((double)1.0F / a);
            // residual is a·inv - 1 from the extended product, and subtracting residual/a refines
            // the inverse. It is skipped on NaN: for a = 0 the inverse is infinite, 0·∞ is NaN,
            // and the correction would spoil it.
            final DoubleDouble error = aHp.multiply(inv);
            final double residual = error.lo - (double)1.0F + error.tail;
            if (!Double.isNaN(residual)) {
                inv = new DoubleDouble(inv.lo, inv.tail - residual / a);
            }

            // For b = Long.MIN_VALUE, -b stays Long.MIN_VALUE, which pow's unsigned shift reads as
            // 2^63.
            final DoubleDouble c = DoubleDouble.pow(inv, -b);
            return c.hi;
        }
    }
}
