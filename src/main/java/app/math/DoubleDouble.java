/*
 * Extended-precision number used by FdlibmMath.powLong. Each instance keeps a rounded value in hi
 * plus two parts, lo and tail, whose sum carries more bits than hi alone. The single-argument
 * constructor splits a double into a short high half and the rest. multiply combines these halves
 * with a Dekker-style error term. pow raises a value to an integer power by repeated squaring and
 * turns a NaN left by overflow into an infinity or a zero.
 */
package app.math;

public final class DoubleDouble {
    public final double hi;
    public final double lo;
    public final double tail;
    public static final DoubleDouble NAN = new DoubleDouble(Double.NaN, 0.0f);
    public static final DoubleDouble POSITIVE_INFINITY;
    public static final DoubleDouble NEGATIVE_INFINITY;

    public DoubleDouble(double number, double tail) {
        // a zero sum keeps the sign of a negative zero
        this(number == 0.0 ? tail == 0.0 && Double.doubleToRawLongBits(number) == Long.MIN_VALUE ? -0.0 : tail : number + tail, number, tail);
    }

    public DoubleDouble(double hi, double lo, double tail) {
        this.hi = hi;
        this.lo = lo;
        this.tail = tail;
    }

    public DoubleDouble(double number) {
        this.hi = number;
        // upper mantissa bits only, so products of two such parts are exact
        this.lo = Double.longBitsToDouble(Double.doubleToRawLongBits(number) & ~0x7ffffffL);
        this.tail = number - this.lo;
    }

    public static DoubleDouble pow(DoubleDouble x, long n) {
        DoubleDouble dd = new DoubleDouble(1.0f);
        DoubleDouble p = new DoubleDouble(x.hi, x.lo, x.tail);

        // m is shifted unsigned, so a negative n counts as its unsigned value; Long.MIN_VALUE runs
        // 64 rounds, reading as 2^63.
        for(long m = n; m != 0L; m >>>= 1) {
            if ((m & 1L) != 0L) {
                dd = dd.multiply(p);
            }

            p = p.multiply(p);
        }

        // A NaN here with a non-NaN base means the product left the double range. For example, x =
        // 10 and n = 400 overflows to infinity, and splitting infinity gives tail = inf - inf =
        // NaN, which then spreads into hi. So |x| < 1 yields a zero with the sign bit of x.hi, and
        // larger bases yield an infinity.
        if (Double.isNaN(dd.hi)) {
            if (Double.isNaN(x.hi)) {
                dd = NAN;
            } else if (FdlibmMath.abs(x.hi) < 1.0) {
                double zeroWithSign = 0.0F;
                if ((Double.doubleToRawLongBits(x.hi) ^ Double.doubleToRawLongBits(zeroWithSign)) < 0L) {
                    zeroWithSign = -zeroWithSign;
                }

                dd = new DoubleDouble(zeroWithSign, 0.0F);
            } else if (x.hi < 0.0F && (n & 1L) == 1L) {
                dd = NEGATIVE_INFINITY;
            } else {
                dd = POSITIVE_INFINITY;
            }
        }

        return dd;
    }

    /**
     * The returned hi is the rounded product plus the error term built from the four
     * half-products, so the lost low bits come back; lo and tail of the result hold the product's
     * high half and the rest.
     */
    public DoubleDouble multiply(DoubleDouble other) {
        DoubleDouble result = new DoubleDouble(this.hi * other.hi);
        double lo_tmp = result.tail + (this.tail * other.tail - (result.hi - this.lo * other.lo - this.tail * other.lo - this.lo * other.tail));
        return new DoubleDouble(result.lo, lo_tmp);
    }

    static {
        POSITIVE_INFINITY = new DoubleDouble(Double.POSITIVE_INFINITY, 0.0F);
        NEGATIVE_INFINITY = new DoubleDouble(Double.NEGATIVE_INFINITY, 0.0F);
    }
}
