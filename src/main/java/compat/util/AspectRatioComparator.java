/*
 * Orders values in one of two modes, chosen by the constructor used. In mode 0 it ranks aspect
 * ratios by how well a box of each ratio, scaled inside the target ratio's
 * numerator-by-denominator box, covers a reference box built the same way. In mode 1 it ranks o_2
 * values: u_2 instances go after the rest, and other pairs are decided by zzf() or by the stored k
 * provider. The two Object fields hold different types per mode, so each branch casts them back.
 */
package compat.util;

import android.graphics.RectF;
import android.util.Rational;

import app.evaluation.EvaluationContext;

import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.u_2;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class AspectRatioComparator implements Comparator {
    public final Object targetRatio;
    public final Object reference;
    public final int kind;

    public AspectRatioComparator(Rational rational, Rational target) {
        kind = 0;
        // Must come before the computeBounds call below, which reads targetRatio; a null target
        // falls back to 4:3.
        targetRatio = target == null ? new Rational(4, 3) : target;
        reference = computeBounds(rational);
    }

    /**
     * Mode 1 keeps the provider and the context uncast in the same two fields used by mode 0.
     */
    public AspectRatioComparator(com.google.android.gms.internal.measurement.k provider, EvaluationContext name) {
        kind = 1;
        reference = provider;
        targetRatio = name;
    }

    /**
     * Every box here starts at the origin, so the smaller width times the smaller height is their
     * intersection area; boxes of 4x2.25 and 3x3 give 3 * 2.25 = 6.75.
     */
    public static float overlapArea(RectF a, RectF b) {
        float inter = (a.width() < b.width() ? a.width() : b.width()) *
                (a.height() < b.height() ? a.height() : b.height());
        return inter;
    }

    /**
     * Scales a box of the given ratio to fit inside the target's numerator-by-denominator box so
     * that it touches one pair of its sides.
     */
    public RectF computeBounds(Rational rational) {
        Rational target;
        if (rational.floatValue() == ((Rational) targetRatio).floatValue()) {
            target = (Rational) targetRatio;
            return new RectF(0f, 0f, (float) target.getNumerator(), (float) target.getDenominator());
        }
        // Wider than the target: keep the target's width and derive the height. With target 4:3
        // and ratio 16:9, width is 4 and height is 9 * 4 / 16 = 2.25.
        if (rational.floatValue() > ((Rational) targetRatio).floatValue()) {
            target = (Rational) targetRatio;
            int sw = target.getNumerator();
            float width = (float) sw;
            int sh = target.getNumerator();
            int h = rational.getDenominator();
            float durHeight = (float) h * sh;
            float height = durHeight / rational.getNumerator();
            return new RectF(0f, 0f, width, height);
        }
        // Narrower than the target: keep the target's height and derive the width. Ratio 1:1
        // against 4:3 gives width 1 * 3 / 1 = 3 and height 3.
        float length = (float) rational.getNumerator() * ((Rational) targetRatio).getDenominator() / rational.getDenominator();
        return new RectF(0f, 0f, length, (float) ((Rational) targetRatio).getDenominator());
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // Starts at -1, so lhs sorts first with no further assignment in two cases: when only lhs
        // covers the reference in mode 0, and when only rhs is a u_2 in mode 1.
        int cmp = -1;
        Object obj1 = reference;
        Object obj2 = targetRatio;
        switch (kind) {
            case 0: {
                Rational rational1 = (Rational) lhs;
                Rational rational2 = (Rational) rhs;
                if (rational1.equals(rational2)) {
                    cmp = 0;
                } else {
                    RectF lhsBounds = computeBounds(rational1);
                    RectF rhsBounds = computeBounds(rational2);
                    RectF target = (RectF) obj1;
                    boolean lhsCovers;
                    // A box covers the reference when it is at least as wide and at least as tall.
                    if (lhsBounds.width() >= target.width() && lhsBounds.height() >= target.height()) {
                        lhsCovers = true;
                    } else {
                        lhsCovers = false;
                    }

                    boolean rhsCovers;
                    if (rhsBounds.width() >= target.width() && rhsBounds.height() >= target.height()) {
                        rhsCovers = true;
                    } else {
                        rhsCovers = false;
                    }

                    // Both cover the reference: the smaller area sorts first.
                    if (lhsCovers && rhsCovers) {
                        float lhsWidth = lhsBounds.width();
                        float lhsHeight = lhsBounds.height();
                        float rhsWidth = rhsBounds.width();
                        cmp = (int) Math.signum(lhsWidth * lhsHeight - rhsBounds.height() * rhsWidth);
                    } else if (!lhsCovers) {
                        if (rhsCovers) {
                            cmp = 1;
                        } else {
                            float lhsOverlap = overlapArea(lhsBounds, target);
                            cmp = -((int) Math.signum(lhsOverlap - overlapArea(rhsBounds, target)));
                        }
                    }
                }
                return cmp;
            }
            default: {
                com.google.android.gms.internal.measurement.o_2 left = (com.google.android.gms.internal.measurement.o_2) lhs;
                com.google.android.gms.internal.measurement.o_2 right = (com.google.android.gms.internal.measurement.o_2) rhs;
                // A u_2 sorts after any other value, and two u_2 values tie.
                if (left instanceof u_2) {
                    if (!(right instanceof u_2)) {
                        cmp = 1;
                    } else {
                        cmp = 0;
                    }
                } else if (!(right instanceof u_2)) {
                    // With no provider, the natural order of the zzf() results decides. Otherwise
                    // both values go to provider.b with the stored EvaluationContext, and P_2.a
                    // turns the result's zze() into the int returned.
                    com.google.android.gms.internal.measurement.k provider = (com.google.android.gms.internal.measurement.k) obj1;
                    if (provider == null) {
                        cmp = left.zzf().compareTo(right.zzf());
                    } else {
                        List operands = Arrays.asList(new com.google.android.gms.internal.measurement.o_2[]{left, right});
                        cmp = (int) P_2.a(provider.b((EvaluationContext) obj2, operands).zze());
                    }
                }
                return cmp;
            }
        }
    }
}
